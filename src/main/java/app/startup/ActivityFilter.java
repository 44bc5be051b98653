/*
 * Boxed Boolean predicate over activities: true for an AllAppsActivity or DesktopActivity,
 * subclasses included, and false for any other.
 */
package app.startup;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.app.Activity;

import com.melvalia.dynamic.exciting.phonetheme.dynamic_wallpaper.game.ui.desktop.AllAppsActivity;
import com.melvalia.dynamic.exciting.phonetheme.dynamic_wallpaper.game.ui.desktop.DesktopActivity;

public final class ActivityFilter extends Lambda implements Function1 {

    public static final ActivityFilter INSTANCE = new ActivityFilter(1);

    public ActivityFilter(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast comes before the null check, so a non-Activity argument fails with
        // ClassCastException, while a null one passes the cast and fails in checkNotNullParameter.
        Activity activity = (Activity) obj;
        Intrinsics.checkNotNullParameter(activity, "it");
        return (activity instanceof AllAppsActivity) || (activity instanceof DesktopActivity);
    }
}
