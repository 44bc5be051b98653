package fragment;

import app.base.BaseBindingFragment;

/** A picker page: app.fragments.BaseFragment under the name the photo page uses. */
public abstract class BaseFragment<VB> extends BaseBindingFragment<VB> {
}
