package app.base;

import android.os.Bundle;

/** A screen made from its binding: app.fragments.BaseFragment under the name the picker and effects sheet use. */
public abstract class BaseBindingFragment<VB> extends app.fragments.BaseFragment<VB> {

    /** A new page of the class with the arguments, or null when it cannot be made. */
    public static BaseBindingFragment createFragment(Class<?> cls, Bundle args) {
        app.fragments.BaseFragment fragment = newInstance(cls, args);
        return fragment instanceof BaseBindingFragment ? (BaseBindingFragment) fragment : null;
    }
}
