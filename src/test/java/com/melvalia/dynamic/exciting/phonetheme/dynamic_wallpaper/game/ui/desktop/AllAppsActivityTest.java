/*
 * Runs AllAppsActivity under Robolectric after setUp installs three apps through the
 * package-manager shadow: two passed true and a background service passed false, which must stay
 * off the list. The tests wait for the loading view to go before reading anything. They read the
 * list through the BRV BindingAdapter on the activity's RecyclerView and map a package name to its
 * row by its index among the adapter's models. Rows and header icons are then clicked, and the
 * tests read which intent Robolectric recorded as started. The drag test moves the RecyclerView
 * into a parent that records disallow-intercept calls.
 */
package com.melvalia.dynamic.exciting.phonetheme.dynamic_wallpaper.game.ui.desktop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Device.await;
import static testing.Device.install;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.wallpaper.LoadingViewModel;

import com.drake.brv.BindingAdapter;
import com.drake.brv.utils.RecyclerUtilsKt;
import com.melvalia.dynamic.exciting.phonetheme.dynamic_wallpaper.game.ui.CustomRecyclerView;
import com.melvalia.dynamic.exciting.phonetheme.dynamic_wallpaper.game.ui.MainActivity;
import com.melvalia.dynamic.exciting.phonetheme.dynamic_wallpaper_game.AppInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPackageManager;

import java.util.ArrayList;
import java.util.List;

/** The all-apps drawer as Android starts it, over launcher apps that the package manager shadow installs. */
@RunWith(RobolectricTestRunner.class)
public class AllAppsActivityTest {
    private Application app;
    /**
     * Kept so a test can remove the main screen and register the permission activity.
     */
    private ShadowPackageManager packages;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        packages = shadowOf(app.getPackageManager());
        install("com.example.mail", "Mail", true);
        install("com.example.maps", "Maps", true);
        install("com.example.service", "Background service", false);
    }

    private static AllAppsActivity loaded(ActivityController<AllAppsActivity> controller) {
        AllAppsActivity activity = controller.get();
        // Waits on the loading view rather than idling once, since the list load finishes later.
        await(() -> activity.loadingView.getVisibility() == View.GONE);
        return activity;
    }

    private static BindingAdapter adapter(AllAppsActivity activity) {
        return RecyclerUtilsKt.getBindingAdapter(activity.getBinding().recyclerView);
    }

    private static List<String> packageNames(BindingAdapter adapter) {
        List<String> names = new ArrayList<>();
        for (Object model : adapter.getModels()) {
            names.add(((AppInfo) model).getPackageName());
        }
        return names;
    }

    private static View row(AllAppsActivity activity, String packageName) {
        RecyclerView rv = activity.getBinding().recyclerView;
        List<String> names = packageNames(adapter(activity));
        // The index among the models is used as the adapter position, which holds while no header
        // rows come first. A row with no bound holder fails the assertNotNull.
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(names.indexOf(packageName));
        assertNotNull(packageName + " row", holder);
        return holder.itemView;
    }

    @Test
    public void drawerShowsTheLauncherAppsWithIconNameAndFooter() {
        AllAppsActivity activity = loaded(Robolectric.buildActivity(AllAppsActivity.class).setup());

        BindingAdapter adapter = adapter(activity);
        List<String> names = packageNames(adapter);
        assertTrue(names.containsAll(List.of("com.example.mail", "com.example.maps")));
        // The footer counts in getItemCount but not among the models, hence the size plus one.
        assertEquals(1, adapter.getFooterCount());
        assertEquals(names.size() + 1, adapter.getItemCount());
        View mail = row(activity, "com.example.mail");
        // The row's name view shows the label given at install, and its image view carries an icon
        // drawable.
        assertEquals("Mail", ((TextView) mail.findViewById(2131231273)).getText().toString());
        assertNotNull(((android.widget.ImageView) mail.findViewById(2131230980)).getDrawable());
    }

    @Test
    public void onlyLauncherAppsAreListed() {
        AllAppsActivity activity = loaded(Robolectric.buildActivity(AllAppsActivity.class).setup());

        assertFalse(packageNames(adapter(activity)).contains("com.example.service"));
    }

    @Test
    public void tappingARowStartsThatApp() {
        AllAppsActivity activity = loaded(Robolectric.buildActivity(AllAppsActivity.class).setup());

        row(activity, "com.example.maps").performClick();

        // The intent is read from the application's shadow, not the activity's, so the row starts
        // the app through the application context.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals("com.example.maps", started.getComponent().getPackageName());
        assertEquals(Intent.ACTION_MAIN, started.getAction());
    }

    @Test
    public void backLeavesAndAsLauncherOpensTheMainScreen() {
        AllAppsActivity activity = loaded(Robolectric.buildActivity(AllAppsActivity.class).setup());

        activity.getBinding().leftIcon.performClick();
        Intent main = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The flags must be exactly these two, so an existing main screen is brought to the top
        // instead of a new instance being stacked.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, main.getFlags());

        activity.getBinding().rightIcon.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void asLauncherAsksForThePermissionWhenTheMainScreenCannotOpen() {
        AllAppsActivity activity = loaded(Robolectric.buildActivity(AllAppsActivity.class).setup());
        // With the main screen removed and checkActivities on, starting it throws instead of being
        // recorded; the test expects the drawer to answer that by asking for permissions.
        packages.removeActivity(new ComponentName(app, MainActivity.class));
        // the system screen that asks for permissions
        ResolveInfo grant = new ResolveInfo();
        grant.activityInfo = new ActivityInfo();
        grant.activityInfo.packageName = app.getPackageManager().getPermissionControllerPackageName();
        grant.activityInfo.name = "GrantPermissions";
        // The request-permissions intent must resolve too, or with checkActivities on the
        // permission request itself could not start.
        packages.addResolveInfoForIntent(new Intent("android.content.pm.action.REQUEST_PERMISSIONS")
                .setPackage(grant.activityInfo.packageName), grant);
        shadowOf(app).checkActivities(true);

        activity.getBinding().leftIcon.performClick();

        assertTrue(List.of(shadowOf(activity).getLastRequestedPermission().requestedPermissions)
                .contains("android.permission.READ_MEDIA_IMAGES"));
    }

    @Test
    public void listKeepsAVerticalDragUntilItTurnsHorizontal() {
        AllAppsActivity activity = loaded(Robolectric.buildActivity(AllAppsActivity.class).setup());
        CustomRecyclerView rv = activity.getBinding().recyclerView;
        // A one-slot array lets the anonymous parent record the last disallow value the list
        // passed up to it.
        boolean[] disallowed = new boolean[1];
        FrameLayout pager = new FrameLayout(activity) {
            @Override
            public void requestDisallowInterceptTouchEvent(boolean disallow) {
                disallowed[0] = disallow;
                super.requestDisallowInterceptTouchEvent(disallow);
            }
        };
        // The list is moved into the recording parent so its requestDisallowInterceptTouchEvent
        // calls reach that override.
        activity.getBinding().root.removeView(rv);
        pager.addView(rv);
        activity.getBinding().root.addView(pager);

        // Down at (100,100) claims the gesture. A move to (110,200), 10 across and 100 down, keeps
        // the claim. A move to (300,110), far more across than down from either earlier point,
        // hands the gesture back to the parent.
        rv.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 100, 0));
        assertTrue(disallowed[0]);
        rv.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 110, 200, 0));
        assertTrue(disallowed[0]);
        rv.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_MOVE, 300, 110, 0));
        assertFalse(disallowed[0]);
    }

    @Test
    public void aReloadLeavesOneFooter() {
        ActivityController<AllAppsActivity> controller = Robolectric.buildActivity(AllAppsActivity.class).setup();
        // The ViewModel is read through getValue, and its first data value is kept so the reload
        // can be detected by identity.
        LoadingViewModel model = (LoadingViewModel) loaded(controller).viewModel.getValue();
        Object first = model.data.getValue();

        controller.recreate();
        AllAppsActivity again = controller.get();
        // Waits until the recreated activity's load has replaced the data object.
        await(() -> model.data.getValue() != first);

        // The same model serves the new activity, yet its adapter still has one footer, so a
        // reload does not stack a second footer.
        assertSame(model, again.viewModel.getValue());
        assertEquals(1, adapter(again).getFooterCount());
    }
}
