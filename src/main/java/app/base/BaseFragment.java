package app.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.view.ViewProvider;

/**
 * A screen whose view comes from its binding: createBinding makes it, setupViews wires it once the view exists.
 * The view, the binding field and the title come from app.fragments.BaseFragment (the one base of the screens).
 */
public abstract class BaseFragment<B extends ViewProvider> extends app.fragments.BaseFragment<B> {
    @Override
    public abstract ViewProvider createBinding(LayoutInflater inflater, ViewGroup container);

    @Override
    public abstract void setupViews(View view);
}
