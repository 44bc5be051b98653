/*
 * Reads from a view model store owner that is resolved only when first needed. invoke calls
 * getValue on the shared Lazy, casts the result to ViewModelStoreOwner, and returns either its
 * store or its creation extras, depending on the variant. Variants 0, 2 and 4 return the store,
 * while 1, 3 and every other value return the extras. Pairing one store instance and one extras
 * instance over the same Lazy lets a ViewModelLazy take both from a single owner.
 */
package app.picker;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;

// Supplies, by variant, the view model store or the creation extras of a lazily resolved owner.
public final class OwnerExtrasSupplier extends Lambda implements Function0 {
    /**
     * Only 0, 2 and 4 select the store; any other value, including negative or large ones, selects
     * the extras.
     */
    public final int variant;
    /**
     * Shared with the factory supplier built for the same view model. Its value must be a
     * ViewModelStoreOwner, or the cast in invoke throws ClassCastException.
     */
    public final Lazy ownerProvider;

    public OwnerExtrasSupplier(Lazy lazy, int i) {
        super(0);
        this.variant = i;
        this.ownerProvider = lazy;
    }

    @Override // Function0
    public final Object invoke() {
        int i = this.variant;
        Lazy lazy = this.ownerProvider;
        switch (i) {
            case 0:
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) lazy.getValue()).getViewModelStore();
                return viewModelStore;
            case 1:
                ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) lazy.getValue();
                // An owner without a default factory has no default extras to offer, so the empty
                // CreationExtras singleton is returned rather than null.
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner : null;
                return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 2:
                ViewModelStore viewModelStore2 = ((ViewModelStoreOwner) lazy.getValue()).getViewModelStore();
                return viewModelStore2;
            case 3:
                ViewModelStoreOwner viewModelStoreOwner2 = (ViewModelStoreOwner) lazy.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory2 = viewModelStoreOwner2 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner2 : null;
                return hasDefaultViewModelProviderFactory2 != null ? hasDefaultViewModelProviderFactory2.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 4:
                ViewModelStore viewModelStore3 = ((ViewModelStoreOwner) lazy.getValue()).getViewModelStore();
                return viewModelStore3;
            // Catches 5 and any value not listed above.
            default:
                ViewModelStoreOwner viewModelStoreOwner3 = (ViewModelStoreOwner) lazy.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory3 = viewModelStoreOwner3 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner3 : null;
                return hasDefaultViewModelProviderFactory3 != null ? hasDefaultViewModelProviderFactory3.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        }
    }
}
