package app.picker;

import H5.p_2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ResultKt;

import R5.w_2;

import ads.ScreenMetrics;

import com.melvalia.dynamic.exciting.phonetheme.dynamic_wallpaper_game.AppInfo;

import sorting.AppInfoComparator;

import kotlin.Unit;

import z5.d_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Marks each installed app as selected when its package name matches a stored selected app. It
 * then sorts the list, refreshes selectedPaths and posts the list.
 */
public final class LoadAppsCoroutine extends B5.h_2 implements p_2 {
    public final PickerViewModel viewModel;

    public LoadAppsCoroutine(PickerViewModel viewModel, d_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        LoadAppsCoroutine loadAppsCoroutine = (LoadAppsCoroutine) l((w_2) obj, (d_2) obj2);
        Object unit = Unit.INSTANCE;
        loadAppsCoroutine.o(unit);
        return unit;
    }

    @Override
    public final d_2 l(Object obj, d_2 continuation) {
        return new LoadAppsCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object o(Object obj) {
        ResultKt.throwOnFailure(obj);

        ArrayList wallpaperModel = ScreenMetrics.getSelectedApps();
        ArrayList mAppList = ScreenMetrics.getAllApps();
        wallpaperModel.size();

        Iterator it = mAppList.iterator();
        while (true) {

            boolean hasNext = it.hasNext();

            if (!hasNext) {

                // Sorting happens after the select flags are set.
                List list = y5.g_2.e0(mAppList, new AppInfoComparator());
                ArrayList wallpaperModel2 = ScreenMetrics.getSelectedApps();
                PickerViewModel viewModel = this.viewModel;
                // selectedPaths is replaced rather than appended to, so repeated loads do not
                // duplicate entries.
                ArrayList arrayList = viewModel.selectedPaths;
                arrayList.clear();
                arrayList.addAll(wallpaperModel2);

                viewModel.mutableApps.f(list);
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
                    if (Intrinsics.areEqual(((AppInfo) it2.next()).getPackageName(), appInfo.getPackageName())) {
                        selected = true;
                        break;
                    }
                }
            }

            appInfo.setSelect(selected);
            appInfo.getSelect();
        }
    }
}
