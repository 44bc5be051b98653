/*
 * Picks the factory a ViewModelLazy uses to create a view model for a lazily resolved owner.
 * invoke resolves the owner through the shared Lazy and returns that owner's default factory when
 * the owner implements HasDefaultViewModelProviderFactory. Otherwise it returns the default
 * factory of the fragment given at construction. All three branches run the same code, so the
 * variant does not change the result.
 */
package app.picker;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider.Factory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

// Supplies the owner's default view model factory, falling back to the fragment's own.
public final class OwnerFactorySupplier extends Lambda implements Function0 {
    /**
     * Chooses among three identical branches; every value, including out-of-range ones, yields the
     * same factory.
     */
    public final int variant;
    public final Fragment fragment;
    /**
     * Same Lazy as the store and extras suppliers of one view model, so the factory comes from the
     * owner that will hold the view model.
     */
    public final Lazy ownerProvider;

    public OwnerFactorySupplier(Fragment fragment, Lazy lazy, int i) {
        super(0);
        this.variant = i;
        this.fragment = fragment;
        this.ownerProvider = lazy;
    }

    @Override // Function0
    public final Object invoke() {
        int i = this.variant;
        Lazy lazy = this.ownerProvider;
        Fragment fragment = this.fragment;
        switch (i) {
            case 0:
                ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) lazy.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner : null;
                Factory defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory() : null;
                // For example, an owner that is a Fragment implements
                // HasDefaultViewModelProviderFactory, so its own factory is returned. An owner
                // implementing only ViewModelStoreOwner gets this fragment's factory instead, and
                // so does an owner whose factory is null.
                return defaultViewModelProviderFactory != null ? defaultViewModelProviderFactory : fragment.getDefaultViewModelProviderFactory();
            case 1:
                ViewModelStoreOwner viewModelStoreOwner2 = (ViewModelStoreOwner) lazy.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory2 = viewModelStoreOwner2 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner2 : null;
                Factory defaultViewModelProviderFactory2 = hasDefaultViewModelProviderFactory2 != null ? hasDefaultViewModelProviderFactory2.getDefaultViewModelProviderFactory() : null;
                return defaultViewModelProviderFactory2 != null ? defaultViewModelProviderFactory2 : fragment.getDefaultViewModelProviderFactory();
            default:
                ViewModelStoreOwner viewModelStoreOwner3 = (ViewModelStoreOwner) lazy.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory3 = viewModelStoreOwner3 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner3 : null;
                Factory defaultViewModelProviderFactory3 = hasDefaultViewModelProviderFactory3 != null ? hasDefaultViewModelProviderFactory3.getDefaultViewModelProviderFactory() : null;
                return defaultViewModelProviderFactory3 != null ? defaultViewModelProviderFactory3 : fragment.getDefaultViewModelProviderFactory();
        }
    }
}
