/*
 * Provides a full-screen picker in which the user chooses apps and images on two pages, then
 * confirms or backs out. The constructor only wires two lazy view models: a PickerViewModel whose
 * owner is resolved lazily from this fragment, and a SettingsViewModel held in the activity's
 * store. inflateBinding builds the binding from the layout. onViewCreated fills the pager, links
 * the tabs to it and may show an interstitial. handleBackPressed compares the current selection
 * with the saved lists before letting the screen close. When the fragment is destroyed, the
 * activity's AppListViewModel is told to show the saved data again.
 */
package app.picker;

import A0.e0_2;

import androidx.lifecycle.ViewModelLazy;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import J3.TabLayoutMediator;
import J3.TabLayoutOnPageChangeCallback;
import J3.ViewPagerOnTabSelectedListener;

import androidx.viewbinding.ViewBindings;

import kotlin.reflect.KProperty;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.ads.AdsManager;

import app.apps.AppFragment;

import app.base.BaseBindingFragment;

import app.data.SizeProvider;

import app.photopicker.PhotoFragment;

import app.settings.SettingsViewModel;

import app.state.DispatchLambda;

import app.tabs.TabConfigurator;

import app.ui.binding.ThemePickerBinding;

import app.ui.setup.ComponentFactory;

import app.util.Utils;

import app.view.ViewProvider;

import com.melvalia.dynamic.exciting.phonetheme.dynamic_wallpaper_game.AppInfo;
import com.google.android.material.tabs.TabLayout;
import com.valderio.base.util.Images;

import viewmodel.AppListViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import com.melvalia.dynamic.exciting.phonetheme.dynamic_wallpaper.R;

public final class ThemePickerFragment extends BaseBindingFragment<ThemePickerBinding> {
    /**
     * Nothing is created until getValue is first called, as handleBackPressed does; the view model
     * is built then if its store holds none.
     */
    public final ViewModelLazy pickerViewModelLazy;
    /**
     * Scoped to the activity's store, so it is the same instance any other lookup of
     * SettingsViewModel by class in that store receives.
     */
    public final ViewModelLazy settingsViewModelLazy;

    public ThemePickerFragment() {
        FragmentStoreSupplier fragmentStoreSupplier = new FragmentStoreSupplier(this, 3);
        // Variant 3 of the supplier returns this fragment, and the Lazy defers turning it into an
        // owner until the view model is first read. NONE skips locking, so that first read must
        // stay on one thread.
        Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerInitializer(fragmentStoreSupplier, 0));
        KClass pickerViewModelClass = Reflection.getOrCreateKotlinClass(PickerViewModel.class);
        OwnerExtrasSupplier ownerExtrasSupplier = new OwnerExtrasSupplier(lazy, 0);
        OwnerExtrasSupplier ownerExtrasSupplier2 = new OwnerExtrasSupplier(lazy, 1);
        OwnerFactorySupplier ownerFactorySupplier = new OwnerFactorySupplier(this, lazy, 0);
        // ViewModelLazy takes store, factory and extras producers in that order. All three read
        // the same Lazy owner, so store, factory and extras cannot come from different owners.
        this.pickerViewModelLazy = new ViewModelLazy(pickerViewModelClass, ownerExtrasSupplier, ownerFactorySupplier, ownerExtrasSupplier2);
        KClass settingsViewModelClass = Reflection.getOrCreateKotlinClass(SettingsViewModel.class);
        FragmentStoreSupplier fragmentStoreSupplier2 = new FragmentStoreSupplier(this, 0);
        FragmentStoreSupplier fragmentStoreSupplier3 = new FragmentStoreSupplier(this, 1);
        FragmentStoreSupplier fragmentStoreSupplier4 = new FragmentStoreSupplier(this, 2);
        // Variants 0, 2 and 1 give the activity's store, factory and extras; the factory producer
        // is passed before the extras producer, matching the constructor's order.
        this.settingsViewModelLazy = new ViewModelLazy(settingsViewModelClass, fragmentStoreSupplier2, fragmentStoreSupplier4, fragmentStoreSupplier3);
    }

    @Override // app.base.BaseBindingFragment
    public final ViewProvider inflateBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The inflater parameter is only null-checked. The fragment's own getLayoutInflater
        // inflates the layout without attaching it to the parent.
        View inflate = getLayoutInflater().inflate(2131427391, viewGroup, false);
        // i holds the ID of the view being looked up and is updated before each lookup, so the
        // exception below names the first view that is missing.
        int i = 2131230852;
        ConstraintLayout constraintLayout = ViewBindings.findChildViewById(inflate, R.id.clTop);
        if (constraintLayout != null) {
            i = 2131231200;
            TabLayout tabLayout = ViewBindings.findChildViewById(inflate, R.id.tabLayout);
            if (tabLayout != null) {
                i = 2131231274;
                AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(inflate, R.id.tvOk);
                if (appCompatTextView != null) {
                    i = 2131231309;
                    ViewPager2 viewPager2 = ViewBindings.findChildViewById(inflate, R.id.viewPager);
                    if (viewPager2 != null) {
                        return new ThemePickerBinding((ConstraintLayout) inflate, tabLayout, appCompatTextView, viewPager2);
                    }
                }
            }
        }
        // Reached only when a lookup returns null. For example, a layout without the tab layout
        // stops at the second lookup, with i set to that view's ID, and no later view is checked.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // app.base.BaseBindingFragment
    public final void onViewCreated(View view) {
        // Apps come first and photos second, and that order is kept when the pages are appended to
        // the adapter's items.
        ArrayList arrayList = new ArrayList();
        arrayList.add(BaseBindingFragment.createFragment(AppFragment.class, null));
        arrayList.add(BaseBindingFragment.createFragment(PhotoFragment.class, null));
        PagerFragmentAdapter pagerFragmentAdapter = new PagerFragmentAdapter(this);
        BaseBindingFragment[] baseBindingFragmentArr = (BaseBindingFragment[]) arrayList.toArray(new BaseBindingFragment[0]);
        BaseBindingFragment[] baseBindingFragmentArr2 = (BaseBindingFragment[]) Arrays.copyOf(baseBindingFragmentArr, baseBindingFragmentArr.length);
        Intrinsics.checkNotNullParameter(baseBindingFragmentArr2, "f");
        ArrayList items = pagerFragmentAdapter.items;
        Intrinsics.checkNotNullParameter(items, "<this>");
        List asList = Arrays.asList(baseBindingFragmentArr2);
        Intrinsics.checkNotNullExpressionValue(asList, "asList(...)");
        items.addAll((Collection) asList);
        // Passes the range the new items occupy. With an empty adapter, the two pages give a start
        // of 2 - 2 = 0 and an end of 2.
        pagerFragmentAdapter.notifier.notifyInserted(items.size() - baseBindingFragmentArr2.length, items.size());
        ((ThemePickerBinding) this.binding).pager.setUserInputEnabled(false);
        // Both pages are made at once, so the saved photos are loaded into the choice even when the Photo tab is never opened.
        ((ThemePickerBinding) this.binding).pager.setOffscreenPageLimit(1);
        ((ThemePickerBinding) this.binding).pager.setAdapter(pagerFragmentAdapter);
        ThemePickerBinding themePickerBinding = (ThemePickerBinding) this.binding;
        TabLayout tabLayout = themePickerBinding.tabs;
        ViewPager2 viewPager2 = themePickerBinding.pager;
        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(tabLayout, viewPager2, new TabConfigurator(pagerFragmentAdapter, 1));
        // Attach the tabs to the pager: hook up the page, tab and adapter listeners, then build the tabs.
        if (tabLayoutMediator.attached) {
            throw new IllegalStateException("TabLayoutMediator is already attached");
        }
        // This check depends on setAdapter having run above; doing the tab setup before the
        // adapter is set would throw here.
        if ((tabLayoutMediator.adapter = viewPager2.getAdapter()) == null) {
            throw new IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter");
        }
        // Marks the mediator so that a second attach fails at the check above instead of
        // registering the listeners twice.
        tabLayoutMediator.attached = true;
        TabLayoutOnPageChangeCallback onPageChangeCallback = new TabLayoutOnPageChangeCallback(tabLayout);
        viewPager2.registerOnPageChangeCallback(onPageChangeCallback);
        // Tab selections drive the pager. This matters here because swiping was switched off
        // above, so tabs are the way to change pages.
        ViewPagerOnTabSelectedListener onTabSelectedListener = new ViewPagerOnTabSelectedListener(viewPager2, false);
        tabLayout.addOnTabSelectedListener(onTabSelectedListener);
        // Lets the mediator react to later adapter changes, using the adapter it stored during the
        // check.
        e0_2 adapterObserver = new e0_2(tabLayoutMediator, 1);
        tabLayoutMediator.adapter.registerAdapterDataObserver(adapterObserver);
        tabLayoutMediator.populateTabsFromPagerAdapter();
        // Moves the tab indicator to the pager's current page, so tabs and pages start in step.
        tabLayout.setScrollPosition(viewPager2.getCurrentItem(), 0.0F, true, true);
        AppCompatTextView appCompatTextView = ((ThemePickerBinding) this.binding).tvOk;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "tvOk");
        Utils.setOnClick(appCompatTextView, new DispatchLambda(this, 3));
        AdsManager adsManager = AdsManager.INSTANCE;
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        // Shows the pending interstitial once, if ads are enabled.
        InterstitialAd interstitial = AdsManager.interstitialAd;
        // started is set before show and is not cleared here, so the interstitial is
        // shown at most once while that flag stays true.
        if (interstitial != null && !AdsManager.started && AdsManager.adsEnabled) {
            AdsManager.started = true;
            interstitial.show(requireActivity);
        }
    }

    @Override
    public final void onDestroy() {
        // The AppListViewModel is taken from the activity's store, so the call reaches the
        // instance the activity keeps, not one tied to this fragment.
        super.onDestroy();
        // Saved or not, once the picker is left the scene shows the saved apps and photos again.
        new ViewModelProvider(requireActivity()).get(AppListViewModel.class).showSaved();
    }

    @Override // app.base.BaseBindingFragment
    public final boolean handleBackPressed() {
        // Reading the value creates the PickerViewModel on first use, so a back press works even
        // if nothing has read it before.
        PickerViewModel pickerViewModel = (PickerViewModel) this.pickerViewModelLazy.getValue();
        SizeProvider sizeProvider = SizeProvider.INSTANCE;
        sizeProvider.getClass();
        KProperty kProperty = SizeProvider.properties[1];
        // Number of saved package names held by the SizeProvider delegated property at index 1 of
        // its property table.
        int savedPackageCount = ((ArrayList) SizeProvider.delegate.getValue(sizeProvider, kProperty)).size();
        ArrayList selectedPackages = pickerViewModel.selectedPaths;
        // True when the current selection matches the saved packages and images.
        boolean unchanged;
        // The selection counts as unchanged only when the sizes are equal and every saved entry is
        // present in the current list, for both packages and image URIs, so order is ignored. For
        // example, saved [a, b] against selected [b, a] passes both checks, while saved [a, b]
        // against [a, c] fails containsAll.
        if (savedPackageCount == selectedPackages.size()) {
            int savedPathCount = sizeProvider.getPaths().size();
            ArrayList pendingImages = pickerViewModel.pendingImages;
            if (savedPathCount == pendingImages.size()) {
                // Sized to the selection, so the list of package names is built without growing.
                ArrayList packageNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(selectedPackages, 10));
                for (AppInfo appInfo : (ArrayList<AppInfo>) selectedPackages) {
                    packageNames.add(appInfo.getPackageName());
                }
                SizeProvider sizeProvider2 = SizeProvider.INSTANCE;
                sizeProvider2.getClass();
                KProperty kProperty2 = SizeProvider.properties[1];
                if (packageNames.containsAll((ArrayList) SizeProvider.delegate.getValue(sizeProvider2, kProperty2))) {
                    ArrayList imageUris = new ArrayList(CollectionsKt.collectionSizeOrDefault(pendingImages, 10));
                    for (Images images : (ArrayList<Images>) pendingImages) {
                        // Images are compared by the string form of their URI, since the saved
                        // paths are strings.
                        imageUris.add(images.getUri().toString());
                    }
                    unchanged = imageUris.containsAll(SizeProvider.INSTANCE.getPaths());
                } else {
                    unchanged = false;
                }
            } else {
                unchanged = false;
            }
        } else {
            unchanged = false;
        }
        // Returning false when nothing changed leaves the back press to its default handling.
        if (unchanged) {
            return false;
        }
        // A changed selection shows the confirm dialog instead, and returning true reports the
        // back press as consumed, so the screen stays open while the dialog is up.
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        ComponentFactory componentFactory = new ComponentFactory(this, 2);
        new ConfirmDialog(requireContext, componentFactory).show();
        return true;
    }
}
