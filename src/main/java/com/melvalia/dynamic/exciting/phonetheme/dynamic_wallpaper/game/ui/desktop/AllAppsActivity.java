/*
 * Shows a list screen fed by a LoadingViewModel. onCreate mounts the lazily built binding into a
 * container and registers a permission launcher. It then gives the recycler a one-column staggered
 * layout and an item binder, and wires the two header icons to debounced click handlers. Finally
 * it observes the view model's data and starts a load job that fills it.
 */
package com.melvalia.dynamic.exciting.phonetheme.dynamic_wallpaper.game.ui.desktop;

import app.callbacks.PermissionContract;

import androidx.lifecycle.ViewModelLazy;

import app.ui.setup.ComponentFactory;

import kotlin.jvm.internal.Reflection;

import app.base.BaseActivity;

import app.ui.binding.RecyclerScreenBinding;

import kotlin.Lazy;

import app.main.AllAppsItemConfig;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import app.wallpaper.AllAppsLambda;
import app.wallpaper.AppItemBinder;
import app.wallpaper.AppListLoadJob;
import app.wallpaper.LoadingViewModel;
import app.wallpaper.ObserverWrapper;
import app.wallpaper.ViewModelProviderLambda;

import com.drake.brv.utils.RecyclerUtilsKt;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.layoutmanager.HoverStaggeredGridLayoutManager;

import app.startup.DebouncedClickListener;
import kotlin.LazyKt;

public final class AllAppsActivity extends BaseActivity {
    public ActivityResultLauncher permissionLauncher;
    public final Lazy binding;
    public final ViewModelLazy viewModel;

    public AllAppsActivity() {
        ComponentFactory bindingFactory = new ComponentFactory(this, 6);
        this.binding = LazyKt.lazy(bindingFactory);
        ViewModelProviderLambda factoryProducer = new ViewModelProviderLambda(this, 0);
        // The view model is created on the first getValue() call. Its store, factory and creation
        // extras come from the producers built with 1, 0 and 2.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(LoadingViewModel.class), new ViewModelProviderLambda(this, 1), factoryProducer, new ViewModelProviderLambda(this, 2));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ConstraintLayout rootView = getBinding().root;
        ((FrameLayout) findViewById(2131230864)).addView(rootView, new FrameLayout.LayoutParams(-1, -1));
        loadingView.setVisibility(0);
        ActivityResultContracts.RequestMultiplePermissions permissionLauncherProxy = new ActivityResultContracts.RequestMultiplePermissions();
        permissionLauncher = q(permissionLauncherProxy, new PermissionContract(6));
        RecyclerView rv = getBinding().recyclerView;
        // A span count of 1 with vertical orientation gives a single column.
        HoverStaggeredGridLayoutManager obj = new HoverStaggeredGridLayoutManager(1, RecyclerView.VERTICAL);
        rv.setLayoutManager(obj);
        RecyclerUtilsKt.setup(rv, new AllAppsItemConfig()).onBind(AppItemBinder.INSTANCE);
        AppCompatImageView ivAsLauncher = getBinding().leftIcon;
        // A second tap within 500 ms of the last one is ignored, on both icons.
        ivAsLauncher.setOnClickListener(new DebouncedClickListener(500, new AllAppsLambda(this, 0)));
        AppCompatImageView ivBack = getBinding().rightIcon;
        ivBack.setOnClickListener(new DebouncedClickListener(500, new AllAppsLambda(this, 1)));
        ViewModelLazy viewModelLazy = viewModel;
        LoadingViewModel value = (LoadingViewModel) viewModelLazy.getValue();
        AllAppsLambda appListCallback = new AllAppsLambda(this, 2);
        ObserverWrapper observer = new ObserverWrapper(0, appListCallback);
        // The observer is bound to this activity's lifecycle, so results arrive only while the
        // activity is active and stop after it is destroyed.
        value.data.observe(this, observer);
        // Starts loading the app list in a new coroutine.
        LoadingViewModel value1 = (LoadingViewModel) viewModelLazy.getValue();
        AppListLoadJob job = new AppListLoadJob(value1, null);
        // The job runs in GlobalScope on the IO dispatcher, so it is not cancelled when this
        // activity finishes. Its result goes to the view model, not straight to the views.
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, job);
    }

    public final RecyclerScreenBinding getBinding() {
        return (RecyclerScreenBinding) binding.getValue();
    }
}
