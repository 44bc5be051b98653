package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;

import app.view.ViewProvider;

/**
 * The one base of the app's screens (also named app.base.BaseFragment, app.base.BaseBindingFragment,
 * fragment.BaseFragment and app.wallpaper.ui.WallpaperFragment / BaseFragment). The view comes from the
 * binding that createBinding (or inflateBinding) makes; the screen then wires it in whichever hook it
 * overrides. Back is offered to handleBackPressed (or onBackPressed) before the host handles it.
 * A screen is a plain fragment in a container, and a dialog only when show() puts it up.
 */
public abstract class BaseFragment<VB> extends DialogFragment {
    public VB binding;
    private boolean shownAsDialog;

    /** A new screen of the class with the arguments, or null when it cannot be made. */
    public static BaseFragment newInstance(Class<?> cls, Bundle args) {
        try {
            BaseFragment fragment = (BaseFragment) cls.getDeclaredConstructor().newInstance();
            if (args != null) {
                fragment.setArguments(args);
            }
            return fragment;
        } catch (ReflectiveOperationException | ClassCastException e) {
            return null;
        }
    }

    public Object createBinding(LayoutInflater inflater, ViewGroup container) {
        return inflateBinding(inflater, container);
    }

    public Object inflateBinding(LayoutInflater inflater, ViewGroup container) {
        throw new IllegalStateException(getClass().getName() + " makes no binding");
    }

    /** The hooks run, in this order, once the view exists; each screen overrides the one it names. */
    public void onViewBound(View view) {
    }

    public void setupViews(View view) {
    }

    public void setupView(View view) {
    }

    public void onViewCreated(View view) {
    }

    public void observeViewModel() {
    }

    /** True when the screen consumed the back press. */
    public boolean handleBackPressed() {
        return onBackPressed();
    }

    public boolean onBackPressed() {
        return false;
    }

    public String getTitle() {
        return "";
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        shownAsDialog = true;
        super.show(manager, tag);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            setShowsDialog(shownAsDialog);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Object made = createBinding(inflater, container);
        binding = (VB) made;
        if (made instanceof ViewBinding) {
            return ((ViewBinding) made).getRoot();
        }
        return ((ViewProvider) made).getView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewBound(view);
        setupViews(view);
        setupView(view);
        onViewCreated(view);
        observeViewModel();
    }
}
