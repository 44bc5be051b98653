/*
 * Shows the theme picker's app list and loads it. createBinding inflates the loading panel and
 * gathers its views. setupView gives the list a vertical linear layout and the adapter, and shows
 * the progress bar. observeViewModel subscribes to the picker view model's apps first, then starts
 * loading them on the IO dispatcher. getTitle's string is the text TabConfigurator puts on this
 * page's tab.
 */
package app.loading;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseBindingFragment;
import app.picker.FragmentStoreSupplier;
import app.picker.LoadAppsCoroutine;
import app.picker.PickerViewModel;
import app.state.DispatchLambda;
import app.ui.binding.LoadingListBinding;
import app.wallpaper.ClickHandler;
import app.wallpaper.ObserverWrapper;

import applist.AppListAdapter;

import com.melvalia.dynamic.exciting.phonetheme.dynamic_wallpaper.game.R;
import com.melvalia.dynamic.exciting.phonetheme.dynamic_wallpaper.game.ui.CustomRecyclerView;

import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import kotlin.Lazy;

import viewmodel.AppListViewModel;
import kotlin.LazyKt;

/**
 * The theme picker's "Apps" page (also named applist.AppsFragment and app.apps.AppFragment): the installed
 * launcher apps with the saved ones ticked, a tap on a row ticking or unticking it, a select-all / none
 * toggle and the count. It shares the picker's PickerViewModel and the host activity's icon list.
 */
public class LoadingFragment extends BaseBindingFragment<LoadingListBinding> {
    /**
     * Built on first getValue, which observeViewModel calls, so the supplier runs only once the
     * fragment is attached.
     */
    public final Lazy pickerViewModel = LazyKt.lazy(new FragmentStoreSupplier(this, 15));
    /**
     * In ViewModelLazy's order, the three suppliers give the store, the factory and the creation
     * extras; this class never reads the model itself.
     */
    public final ViewModelLazy selectionViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AppListViewModel.class),
            new FragmentStoreSupplier(this, 12), new FragmentStoreSupplier(this, 14), new FragmentStoreSupplier(this, 13));
    private AppListAdapter adapter;

    /**
     * Made on first call and kept afterwards. requireContext throws if the fragment is not
     * attached, so call this only from setupView or later.
     */
    public final AppListAdapter getAdapter() {
        if (adapter == null) {
            adapter = new AppListAdapter(requireContext(), this);
        }
        return adapter;
    }

    @Override
    public Object createBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflated with attachToRoot false, so the container only lends layout parameters and the
        // caller adds the root view itself.
        View view = inflater.inflate(R.layout.loading_panel, container, false);
        return new LoadingListBinding((ConstraintLayout) view, (ProgressBar) view.findViewById(R.id.loading),
                (CustomRecyclerView) view.findViewById(R.id.recyclerView), (TextView) view.findViewById(R.id.title_text),
                (TextView) view.findViewById(R.id.subtitle_text));
    }

    @Override
    public void setupView(View view) {
        RecyclerView list = binding.recyclerView;
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(getAdapter());
        binding.subtitleText.setOnClickListener(new ClickHandler(this, 3));
        // The progress bar is visible from the start, and nothing in this class hides it again.
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.subtitleText.setSelected(false);
        // Starts as "load more" with the selected state cleared, so the label begins in its
        // resting look.
        binding.subtitleText.setText(requireContext().getString(R.string.load_more));
    }

    @Override
    public void observeViewModel() {
        PickerViewModel viewModel = (PickerViewModel) pickerViewModel.getValue();
        viewModel.apps.observe(this, new ObserverWrapper(5, new DispatchLambda(this, 5)));
        // The load runs in the view model's own scope. It is cancelled when that model is cleared,
        // not when this fragment's view goes away, so a rotation does not restart it.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                new LoadAppsCoroutine(viewModel, null));
    }

    @Override
    public String getTitle() {
        // Fixed text, because TabConfigurator shows it as this page's tab name.
        return "Apps";
    }
}
