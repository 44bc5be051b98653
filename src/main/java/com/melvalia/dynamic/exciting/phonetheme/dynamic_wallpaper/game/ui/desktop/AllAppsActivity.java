package com.melvalia.dynamic.exciting.phonetheme.dynamic_wallpaper.game.ui.desktop;

import app.lambdas.GapCheckRunnable;

import app.callbacks.PermissionContract;

import C2.n_2;

import app.ui.setup.ComponentFactory;

import I5.r_2;

import app.base.BaseActivity;

import app.ui.binding.RecyclerScreenBinding;

import app.delegates.LazyPrefs;

import app.main.AllAppsItemConfig;

import R5.F_2;
import R5.k0_2;
import R5.x_2;

import app.wallpaper.AllAppsLambda;
import app.wallpaper.AppItemBinder;
import app.wallpaper.AppListLoadJob;
import app.wallpaper.LoadingViewModel;
import app.wallpaper.ObserverWrapper;
import app.wallpaper.ViewModelProducer;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Z_2;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.layoutmanager.HoverStaggeredGridLayoutManager;

import e.h_2;

import java.util.ArrayList;

import z5.j_2;

/**
 * Lists the apps in a HoverStaggeredGridLayoutManager. The list comes from LoadingViewModel, which
 * is filled by a coroutine started in onCreate.
 */
public final class AllAppsActivity extends BaseActivity {
    public h_2 permissionLauncher;
    public final LazyPrefs binding;
    public final n_2 viewModel;

    public AllAppsActivity() {
        ComponentFactory bindingFactory = new ComponentFactory(this, 6);
        this.binding = new LazyPrefs((H5.a_2) bindingFactory);
        ViewModelProducer factoryProducer = new ViewModelProducer(this, 0);
        // The view model is resolved lazily from the three producers. The first getValue in
        // onCreate creates it.
        this.viewModel = new n_2(r_2.a(LoadingViewModel.class), new ViewModelProducer(this, 1), factoryProducer, new ViewModelProducer(this, 2));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ConstraintLayout rootView = getBinding().rootView;
        ((FrameLayout) findViewById(2131230864)).addView(rootView, new FrameLayout.LayoutParams(-1, -1));
        // 0 is View.VISIBLE, so the loading view shows until the list arrives.
        loadingView.setVisibility(0);
        Z_2 permissionLauncherProxy = new Z_2(2);
        permissionLauncher = (h_2) q(permissionLauncherProxy, new PermissionContract(6));
        RecyclerView rv = getBinding().rvContent;
        HoverStaggeredGridLayoutManager obj = new HoverStaggeredGridLayoutManager(1);
        obj.P = new ArrayList<>(0);
        obj.Q = new GapCheckRunnable(obj, 4);
        obj.S = -1;
        obj.T = -1;
        obj.U = 0;
        obj.V = true;
        obj.n1(false);
        rv.setLayoutManager(obj);
        a3.a_2.x(rv);
        a3.a_2.z(rv, new AllAppsItemConfig(), AppItemBinder.instance, 1);
        AppCompatImageView ivAsLauncher = getBinding().ivAsLauncher;
        a3.a_2.g(ivAsLauncher, new AllAppsLambda(this, 0));
        AppCompatImageView ivBack = getBinding().ivBack;
        a3.a_2.g(ivBack, new AllAppsLambda(this, 1));
        n_2 viewModelLazy = viewModel;
        LoadingViewModel value = (LoadingViewModel) viewModelLazy.getValue();
        AllAppsLambda appListCallback = new AllAppsLambda(this, 2);
        ObserverWrapper observer = new ObserverWrapper(0, appListCallback);
        // The observer is attached before the load job starts. AllAppsLambda 2 receives each app
        // list.
        value.appList.d(this, observer);
        // Starts loading the app list in a new coroutine.
        LoadingViewModel value1 = (LoadingViewModel) viewModelLazy.getValue();
        z5.i_2 ioContext = F_2.b;
        AppListLoadJob job = new AppListLoadJob(value1, null);
        j_2 emptyContext = j_2.a;
        // (2 & 1) is 0, so the condition is always false and ioContext is always used.
        z5.i_2 newContext = x_2.f(emptyContext, (2 & 1) != 0 ? emptyContext : ioContext, true);
        Y5.d_2 defaultDispatcher = F_2.a;
        z5.i_2 coroutineContext = newContext != defaultDispatcher && newContext.l(z5.e_2.a) == null ? newContext.k(defaultDispatcher) : newContext;
        R5.a_2 coroutine = new k0_2(coroutineContext, true);
        coroutine.T(1, coroutine, job);
    }

    public final RecyclerScreenBinding getBinding() {
        return (RecyclerScreenBinding) binding.getValue();
    }
}
