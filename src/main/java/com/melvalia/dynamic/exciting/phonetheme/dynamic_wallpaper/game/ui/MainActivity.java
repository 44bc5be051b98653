/*
 * Hosts the main screen. It mounts a lazily built layout, fills a navigation host with a
 * one-destination graph, places a wallpaper game fragment and a MainFragment into two containers,
 * and registers a LinksLoader with AdsManager. onCreate runs that setup inside a catch that
 * reports failures to Crashlytics, then requests media read permissions. A back press goes to the
 * MainFragment's skip button when the navigation host's view is hidden; otherwise it goes to the
 * top child fragment, then to the navigation back stack, and finally to the default handling.
 */
package com.melvalia.dynamic.exciting.phonetheme.dynamic_wallpaper.game.ui;

import app.ads.AdsManager;

import app.base.BaseActivity;

import app.callbacks.PermissionContract;

import app.wallpaper.WallpaperGameFragment;

import app.ui.binding.AdContainerBinding;
import app.databinding.MainFragmentBinding;

import kotlin.Lazy;

import app.effect.EffectListFragment;

import app.fragments.BaseFragment;

import app.home.MainFragment;

import app.listeners.DefaultPageChange;

import app.main.LinksLoader;
import app.main.MainActivityProvider;

import app.navigation.NavigationHelper;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.Navigation;
import androidx.navigation.NavigatorProvider;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.NavHostFragment;

import com.badlogic.gdx.backends.android.AndroidFragmentApplication;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;

import kotlin.ResultKt;
import kotlin.LazyKt;
public final class MainActivity extends BaseActivity implements AndroidFragmentApplication.Callbacks {
    public ActivityResultLauncher<String[]> permissionLauncher;
    public MainFragment mainFragment;
    public LinksLoader linksLoader;
    /**
     * The layout binding, built on the first getBinding() call by the provider constructed with 0.
     * The navigation host below uses the provider constructed with 1.
     */
    public final Lazy binding;
    public final Lazy navHostFragment;

    public MainActivity() {
        MainActivityProvider bindingProvider = new MainActivityProvider(this, 0);
        this.binding = LazyKt.lazy(bindingProvider);
        MainActivityProvider navHostProvider = new MainActivityProvider(this, 1);
        this.navHostFragment = LazyKt.lazy(navHostProvider);
    }

    public final NavHostFragment getNavHostFragment() {
        return (NavHostFragment) navHostFragment.getValue();
    }

    public final void setupFragments() {
        Fragment hostFragment = getNavHostFragment();
        HashMap destinationArguments = NavigationHelper.destinationKeys;
        // Navigation is set up only when the host fragment already has a context. Without one,
        // this block is skipped and the fragment transactions below still run.
        if (hostFragment.getContext() != null) {
            NavController navController = NavHostFragment.findNavController(hostFragment);
            NavigatorProvider navigatorProvider = navController.getNavigatorProvider();
            Context context = hostFragment.requireContext();
            FragmentManager childFragmentManager = hostFragment.getChildFragmentManager();
            int id = hostFragment.getId();
            // This navigator works through the host's child fragment manager and container id, so
            // fragment destinations appear inside the host.
            navigatorProvider.addNavigator(new FragmentNavigator(context, childFragmentManager, id));
            // The same string is used as the destination's route and, below, as the graph's start
            // destination, so the graph opens on EffectListFragment.
            String destinationRoute = String.valueOf(EffectListFragment.class.hashCode());
            String clzname = EffectListFragment.class.getClass().getName();
            NavigatorProvider graphProvider = navController.getNavigatorProvider();
            NavGraphBuilder graphBuilder = new NavGraphBuilder(graphProvider, destinationRoute, clzname);
            FragmentNavigator.Destination destination = NavigationHelper.createDestination(navController, destinationRoute, EffectListFragment.class);
            ArrayList nodes = new ArrayList();
            nodes.add(destination);
            NavGraph graph = graphBuilder.build();
            // Null entries are skipped instead of being added to the graph.
            for (NavDestination node : (ArrayList<NavDestination>) nodes) {
                if (node == null) {
                    continue;
                }
                graph.addDestination(node);
            }
            String route = destinationRoute;
            if (route == null) {
                if (graphBuilder.getRoute() != null) {
                    throw new IllegalStateException("You must set a start destination route");
                }
                throw new IllegalStateException("You must set a start destination id");
            }
            graph.setStartDestination(route);
            // Setting the graph with null arguments shows its start destination right away.
            navController.setGraph(graph, null);
            // the main fragment's buttons (outside the host) find the controller from the screen's root
            Navigation.setViewNavController(getBinding().root, navController);
        }
        Fragment contentFragment = new WallpaperGameFragment();
        if (contentFragment == null) {
            return;
        }
        FragmentManager fragmentTransaction = r();
        FragmentTransaction backStackRecord = fragmentTransaction.beginTransaction();
        backStackRecord.replace(2131230935, contentFragment, null);
        // replace swaps out whatever the container already holds. commitAllowingStateLoss does not
        // throw if the activity's state has already been saved.
        backStackRecord.commitAllowingStateLoss();
        BaseFragment fragment = BaseFragment.newInstance(MainFragment.class, null);
        // If newInstance returns anything but a MainFragment, the method stops here: mainFragment
        // stays unset and the LinksLoader is never created.
        MainFragment mainFragment2 = fragment instanceof MainFragment ? (MainFragment) fragment : null;
        if (mainFragment2 == null) {
            return;
        }
        mainFragment = mainFragment2;
        FragmentManager fragmentTransaction2 = r();
        FragmentTransaction backStackRecord2 = fragmentTransaction2.beginTransaction();
        backStackRecord2.replace(2131230934, mainFragment2, null);
        backStackRecord2.commitAllowingStateLoss();
        View adview = getBinding().adTemplate;
        // 8 is View.GONE, so the ad template takes no space in the layout.
        adview.setVisibility(8);
        linksLoader = new LinksLoader(this);
        CopyOnWriteArrayList copyOnWriteArrayList2 = AdsManager.blockedUrls;
        // The loader sits in AdsManager's shared list until onDestroy removes it. It loads at once
        // only if AdsManager.redirectUrls already has entries.
        if (!copyOnWriteArrayList2.contains(linksLoader)) {
            copyOnWriteArrayList2.add(linksLoader);
        }
        if (!AdsManager.redirectUrls.isEmpty()) {
            linksLoader.load();
        }
    }

    @Override
    public final void onBackPressed() {
        Object result;
        try {
            View view = getNavHostFragment().getView();
            // 0 is View.VISIBLE. While the host's view exists but is hidden, back only presses
            // MainFragment's skip button, and does nothing if mainFragment is unset.
            if (view != null && view.getVisibility() != 0) {
                BaseFragment fragment = mainFragment;
                if (fragment != null) {
                    ((MainFragmentBinding) fragment.binding).skipButton.performClick();
                }
                return;
            }
            List fragments = getNavHostFragment().getChildFragmentManager().getFragments();
            // With no child fragments this is null, which fails the instanceof check, so the press
            // falls through to the back stack.
            Fragment top = (Fragment) CollectionsKt.firstOrNull(fragments);
            if (top instanceof BaseFragment && ((BaseFragment) top).handleBackPressed()) {
                return;
            }
            getNavHostFragment().getNavController().getCurrentDestination();
            // popBackStack returns false at the start destination, and only then does the default
            // back handling run.
            if (getNavHostFragment().getNavController().popBackStack()) {
                return;
            }
            super.onBackPressed();
            result = Unit.INSTANCE;
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        Throwable th2 = x5.g_2.a(result);
        // If any step failed, the error is reported and the default back handling runs as a
        // fallback.
        if (th2 != null) {
            FirebaseCrashlytics.getInstance().recordException(th2);
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ConstraintLayout rootView = getBinding().root;
        ((FrameLayout) findViewById(2131230864)).addView(rootView, new FrameLayout.LayoutParams(-1, -1));
        // 0 is View.VISIBLE.
        loadingView.setVisibility(0);
        Object unit;
        try {
            setupFragments();
            unit = Unit.INSTANCE;
        } catch (Throwable t) {
            unit = ResultKt.createFailure(t);
        }
        Throwable e = x5.g_2.a(unit);
        if (e != null) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        // Failures while requesting media permissions are ignored.
        try {
            String[] permissions;
            // API 33 and above asks for the split image, video and audio permissions plus the
            // legacy storage permission. Older versions ask only for READ_EXTERNAL_STORAGE.
            if (Build.VERSION.SDK_INT >= 33) {
                permissions = new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_EXTERNAL_STORAGE",
                        "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO"};
            } else {
                permissions = new String[]{"android.permission.READ_EXTERNAL_STORAGE"};
            }
            DefaultPageChange callback = new DefaultPageChange(null);
            // This launcher is launched once here and is not kept. The catch around it swallows
            // any exception from the request.
            q(new ActivityResultContracts.RequestMultiplePermissions(), callback).launch(Arrays.copyOf(permissions, permissions.length));
        } catch (Exception e2) {
        }
        ActivityResultContracts.RequestMultiplePermissions permissionLauncherProxy = new ActivityResultContracts.RequestMultiplePermissions();
        // Kept in permissionLauncher for later use; nothing launches it in this method.
        permissionLauncher = q(permissionLauncherProxy, new PermissionContract(6));
    }

    @Override
    public final void onResume() {
        super.onResume();
        AdsManager adsManager = AdsManager.INSTANCE;
        // Set again on every resume. DesktopActivity clears this flag in its onCreate and sets it
        // back in its onDestroy.
        AdsManager.showOnStart = true;
    }

    @Override
    public final void onDestroy() {
        // The loader waits for ads in a shared list, so it leaves that list with its activity.
        AdsManager.blockedUrls.remove(linksLoader);
        super.onDestroy();
    }

    public final AdContainerBinding getBinding() {
        return (AdContainerBinding) binding.getValue();
    }

    @Override
    public final void exit() {
    }

    // Instance state is intentionally not saved.
    @Override
    public final void onSaveInstanceState(Bundle outState) {
    }
}
