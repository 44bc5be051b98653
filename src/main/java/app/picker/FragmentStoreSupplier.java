/*
 * Supplies the pieces that lazy AndroidX view model delegates need. Each instance is a
 * zero-argument function, and its variant, fixed at construction, picks what invoke returns for
 * the fragment it was built with. Most variants read the host activity's view model store, default
 * creation extras or default factory, so a view model built from them is scoped to the activity.
 * Variants 3, 7 and 8 return the fragment itself. Variants 15 and 19 walk up the parent chain to
 * the enclosing ThemePickerFragment and fetch its PickerViewModel directly. Nothing is cached, so
 * each invoke reads the fragment again.
 */
package app.picker;

import kotlin.jvm.functions.Function0;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider.Factory;
import androidx.lifecycle.ViewModelStore;

import androidx.lifecycle.ViewModelProvider;

import androidx.lifecycle.viewmodel.CreationExtras;

// Supplies, by variant, the host activity's view model store, creation extras or factory,
// the fragment itself, or the picker view model of the enclosing ThemePickerFragment.
public final class FragmentStoreSupplier extends Lambda implements Function0 {
    /**
     * Selects the branch of invoke. Values 0 to 21 have their own case, and any other value falls
     * to the default, which returns the activity's factory like variants 2, 6 and 11.
     */
    public final int variant;
    /**
     * Every branch reads this fragment's activity or its parent chain, so the fragment must be
     * attached when invoke runs. Otherwise requireActivity or requireParentFragment throws
     * IllegalStateException.
     */
    public final Fragment fragment;

    public FragmentStoreSupplier(Fragment fragment, int i) {
        // Arity 0 matches Function0, so the Kotlin lambda base class treats this object as a
        // no-argument function.
        super(0);
        this.variant = i;
        this.fragment = fragment;
    }

    @Override // Function0
    public final Object invoke() {
        final int i = this.variant;
        Fragment fragment = this.fragment;
        // Cases come in groups of store, extras and factory (0-2, 4-6, 9-11, 12-14, 16-18, and
        // 20-21 with the default). Three instances from one group can back one activity-scoped
        // ViewModelLazy, as ThemePickerFragment does with 0, 1 and 2.
        switch (i) {
            case 0:
                ViewModelStore viewModelStore = fragment.requireActivity().getViewModelStore();
                return viewModelStore;
            case 1:
                CreationExtras defaultViewModelCreationExtras = fragment.requireActivity().getDefaultViewModelCreationExtras();
                return defaultViewModelCreationExtras;
            case 2:
                Factory defaultViewModelProviderFactory = fragment.requireActivity().getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            // Returns the fragment unchanged, for callers that need it as the starting point of an
            // owner. Variants 7 and 8 do the same.
            case 3:
                return fragment;
            case 4:
                ViewModelStore viewModelStore2 = fragment.requireActivity().getViewModelStore();
                return viewModelStore2;
            case 5:
                CreationExtras defaultViewModelCreationExtras2 = fragment.requireActivity().getDefaultViewModelCreationExtras();
                return defaultViewModelCreationExtras2;
            case 6:
                Factory defaultViewModelProviderFactory2 = fragment.requireActivity().getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory2;
            case 7:
                return fragment;
            case 8:
                return fragment;
            case 9:
                ViewModelStore viewModelStore3 = fragment.requireActivity().getViewModelStore();
                return viewModelStore3;
            case 10:
                CreationExtras defaultViewModelCreationExtras3 = fragment.requireActivity().getDefaultViewModelCreationExtras();
                return defaultViewModelCreationExtras3;
            case 11:
                Factory defaultViewModelProviderFactory3 = fragment.requireActivity().getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory3;
            case 12:
                ViewModelStore viewModelStore4 = fragment.requireActivity().getViewModelStore();
                return viewModelStore4;
            case 13:
                CreationExtras defaultViewModelCreationExtras4 = fragment.requireActivity().getDefaultViewModelCreationExtras();
                return defaultViewModelCreationExtras4;
            case 14:
                Factory defaultViewModelProviderFactory4 = fragment.requireActivity().getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory4;
            case 15:
                // Starts at this fragment and climbs one parent per pass until a
                // ThemePickerFragment is reached. A fragment nested one level below it takes a
                // single step. A fragment with no such ancestor ends with requireParentFragment
                // throwing at the top of the chain.
                Fragment fragment2 = fragment;
                while (!(fragment2 instanceof ThemePickerFragment)) {
                    fragment2 = fragment2.requireParentFragment();
                    Intrinsics.checkNotNullExpressionValue(fragment2, "requireParentFragment(...)");
                }
                Intrinsics.checkNotNullParameter(fragment2, "owner");
                // Store, factory and extras all come from the ThemePickerFragment that was found,
                // so the view model lives as long as that fragment, not as long as the activity.
                ViewModelStore ownerStore = fragment2.getViewModelStore();
                Factory ownerFactory = fragment2.getDefaultViewModelProviderFactory();
                CreationExtras creationExtras = fragment2.getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullParameter(ownerStore, "store");
                Intrinsics.checkNotNullParameter(ownerFactory, "factory");
                Intrinsics.checkNotNullParameter(creationExtras, "defaultCreationExtras");
                ViewModelProvider viewModelProvider = new ViewModelProvider(ownerStore, ownerFactory, creationExtras);
                KClass kClass = Reflection.getOrCreateKotlinClass(PickerViewModel.class);
                // getQualifiedName is null only for local or anonymous classes. PickerViewModel is
                // a named class, so the throw below is not reached for it.
                String canonicalName = kClass.getQualifiedName();
                if (canonicalName != null) {
                    // The key is the prefix ViewModelProvider.get(Class) uses by default, plus the
                    // class name. As a result, a PickerViewModel already stored in that fragment
                    // under the default key is returned instead of a second one being created.
                    return viewModelProvider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName), PickerViewModel.class);
                }
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels".toString());
            case 16:
                ViewModelStore viewModelStore5 = fragment.requireActivity().getViewModelStore();
                return viewModelStore5;
            case 17:
                CreationExtras defaultViewModelCreationExtras5 = fragment.requireActivity().getDefaultViewModelCreationExtras();
                return defaultViewModelCreationExtras5;
            case 18:
                Factory defaultViewModelProviderFactory5 = fragment.requireActivity().getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory5;
            case 19:
                Fragment fragment3 = fragment;
                // Same lookup as case 15, with the same result and the same throw when no
                // ThemePickerFragment ancestor exists.
                while (!(fragment3 instanceof ThemePickerFragment)) {
                    fragment3 = fragment3.requireParentFragment();
                    Intrinsics.checkNotNullExpressionValue(fragment3, "requireParentFragment(...)");
                }
                Intrinsics.checkNotNullParameter(fragment3, "owner");
                ViewModelStore ownerStore2 = fragment3.getViewModelStore();
                Factory ownerFactory2 = fragment3.getDefaultViewModelProviderFactory();
                CreationExtras creationExtras2 = fragment3.getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullParameter(ownerStore2, "store");
                Intrinsics.checkNotNullParameter(ownerFactory2, "factory");
                Intrinsics.checkNotNullParameter(creationExtras2, "defaultCreationExtras");
                ViewModelProvider viewModelProvider2 = new ViewModelProvider(ownerStore2, ownerFactory2, creationExtras2);
                KClass kClass2 = Reflection.getOrCreateKotlinClass(PickerViewModel.class);
                String canonicalName2 = kClass2.getQualifiedName();
                if (canonicalName2 != null) {
                    return viewModelProvider2.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName2), PickerViewModel.class);
                }
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels".toString());
            case 20:
                ViewModelStore viewModelStore6 = fragment.requireActivity().getViewModelStore();
                return viewModelStore6;
            case 21:
                CreationExtras defaultViewModelCreationExtras6 = fragment.requireActivity().getDefaultViewModelCreationExtras();
                return defaultViewModelCreationExtras6;
            // Covers variant 22 and above as well as negative values; all of them return the
            // activity's default factory.
            default:
                Factory defaultViewModelProviderFactory6 = fragment.requireActivity().getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory6;
        }
    }
}
