/*
 * Loads the installed-app list for the picker and marks each app whose package name appears among
 * the stored selected apps. It then publishes the list, sorted, through the view model's apps
 * LiveData. It also resets selectedPaths to the stored selection. The body never suspends, so
 * invoke runs it to completion in one call.
 */
package app.picker;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ResultKt;

import ads.ScreenMetrics;

import com.melvalia.dynamic.exciting.phonetheme.dynamic_wallpaper_game.AppInfo;

import sorting.AppInfoComparator;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class LoadAppsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PickerViewModel viewModel;

    public LoadAppsCoroutine(PickerViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance bound to the same view model and runs its body at once with Unit
        // as the resume value.
        LoadAppsCoroutine loadAppsCoroutine = (LoadAppsCoroutine) create(obj, (Continuation) obj2);
        Object unit = Unit.INSTANCE;
        loadAppsCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadAppsCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(obj);

        // The stored selection is read once here, for matching, and read again below to refill
        // selectedPaths.
        ArrayList wallpaperModel = ScreenMetrics.getSelectedApps();
        ArrayList mAppList = ScreenMetrics.getAllApps();
        wallpaperModel.size();

        Iterator it = mAppList.iterator();
        while (true) {

            boolean hasNext = it.hasNext();

            if (!hasNext) {

                // sortedWith returns a new list and leaves mAppList in its own order. The select
                // flags set in the loop live on the same AppInfo objects, so they carry over into
                // the sorted list.
                List list = CollectionsKt.sortedWith(mAppList, new AppInfoComparator());
                ArrayList wallpaperModel2 = ScreenMetrics.getSelectedApps();
                PickerViewModel viewModel = this.viewModel;
                ArrayList arrayList = viewModel.selectedPaths;
                // Clearing first means a repeated load replaces the selection instead of appending
                // duplicates.
                arrayList.clear();
                arrayList.addAll(wallpaperModel2);

                // postValue can be called off the main thread, and observers receive the list
                // later. Only the last value posted before delivery is seen.
                viewModel.mutableApps.postValue(list);
                return Unit.INSTANCE;
            }
            AppInfo appInfo = (AppInfo) it.next();
            boolean selected = false;

            // selected when the package is among the stored apps
            if (!wallpaperModel.isEmpty()) {
                Iterator it2 = wallpaperModel.iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        break;
                    }
                    // Matching is by package name only. For N apps and M stored entries this is up
                    // to N×M comparisons.
                    if (Intrinsics.areEqual(((AppInfo) it2.next()).getPackageName(), appInfo.getPackageName())) {
                        selected = true;
                        break;
                    }
                }
            }

            // The flag is written on every pass, so an app no longer stored goes back to false.
            appInfo.setSelect(selected);
            appInfo.getSelect();
        }
    }
}
