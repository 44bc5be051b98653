/*
 * Drives MainActivity under Robolectric with a plain Application, the EGL shadow and the graphics
 * packages instrumented, so the wallpaper scene's fragment can be created without a GPU. Each test
 * starts the screen with start(), which runs the full lifecycle setup and then drains the main
 * looper. Views are tapped with tap(), which clicks and drains again. setUp resets the static
 * AdsManager fields and the saved app and image lists in SizeProvider, because static state
 * carries over from one test to the next. Scene assertions go through await, because the scene's
 * icon list is filled later than the taps that change it.
 */
package com.melvalia.dynamic.exciting.phonetheme.dynamic_wallpaper.game.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Device.await;
import static testing.Device.icons;
import static testing.Device.install;
import static testing.Device.payload;
import static testing.Device.row;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentNavigator;

import com.melvalia.dynamic.exciting.phonetheme.dynamic_wallpaper.game.ui.desktop.SetWallpaper;
import com.melvalia.dynamic.exciting.phonetheme.dynamic_wallpaper_game.AppInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import app.about.AboutFragment;
import app.ads.AdsManager;
import app.base.BaseBindingFragment;
import app.databinding.MainFragmentBinding;
import app.effect.EffectListFragment;
import app.home.MainFragment;
import app.loading.LoadingFragment;
import app.main.LinksLoader;
import app.navigation.NavigationHelper;
import app.picker.ConfirmDialog;
import app.picker.ThemePickerFragment;
import app.settings.SizeProvider;
import app.ui.binding.ConfirmDialogBinding;
import app.view.ViewProvider;
import app.wallpaper.WallpaperGameFragment;
import app.wallpaper.ui.SettingsViewModel;
import game.GameApp;
import testing.CountingInterstitial;
import testing.ShadowEGL;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The main screen as Android starts it: its parts, its buttons, the hide-UI toggle and the back order. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = ShadowEGL.class,
        instrumentedPackages = ShadowEGL.GRAPHICS)
public class MainActivityTest {
    /**
     * The permissions the screen asks for, in the order it requests them; assertArrayEquals checks
     * order as well as content.
     */
    private static final String[] MEDIA = {"android.permission.READ_MEDIA_IMAGES",
            "android.permission.READ_EXTERNAL_STORAGE", "android.permission.READ_MEDIA_VIDEO",
            "android.permission.READ_MEDIA_AUDIO"};

    @Before
    public void setUp() {
        // Set by hand because this class runs with a plain Application, not the app's own one
        // whose start sets this holder.
        core.AppHolder.app = RuntimeEnvironment.getApplication();
        AdsManager.interstitialAd = null;
        AdsManager.started = false;
        AdsManager.showOnStart = true;
        AdsManager.redirectUrls.clear();
        // With no arguments this saves an empty list of chosen packages, and the next line saves
        // an empty image list, so the scene starts with no icons unless a test saves some.
        saveApps();
        SizeProvider.imagesDelegate.setValue(SizeProvider.properties[3], new ArrayList<String>());
    }

    private static MainActivity start() {
        // setup runs create, start, resume and makes the window visible; the idle afterwards runs
        // the fragment transactions and navigation those steps posted.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static MainFragmentBinding controls(MainActivity activity) {
        // The binding field is read through a general type, so it is cast to the main fragment's
        // binding to reach its buttons.
        return (MainFragmentBinding) activity.mainFragment.binding;
    }

    private static String current(MainActivity activity) {
        NavController nav = activity.getNavHostFragment().getNavController();
        // The cast holds only while the current destination is a fragment destination; tests
        // compare its class name as a string.
        return ((FragmentNavigator.Destination) nav.getCurrentDestination()).getClassName();
    }

    private static void tap(View view) {
        view.performClick();
        idle();
    }

    @Test
    public void opensWithItsFragmentsTheNavGraphAndTheMediaRequestAndHidesTheLoadingViewOnceLoaded() {
        MainActivity activity = start();

        FrameLayout frame = activity.findViewById(0x7f080090);
        assertSame(activity.getBinding().root, frame.getChildAt(0));
        assertEquals(View.GONE, activity.getBinding().adTemplate.getVisibility());
        // The loading view is hidden by work that finishes after setup, so the test polls instead
        // of asserting at once.
        await(() -> activity.loadingView.getVisibility() == View.GONE);
        assertEquals(EffectListFragment.class.getName(), current(activity));
        assertTrue(activity.r().findFragmentById(0x7f0800d7) instanceof WallpaperGameFragment);
        assertTrue(activity.r().findFragmentById(0x7f0800d6) instanceof MainFragment);
        // The screen asks for media permissions on its own at start; if it did not,
        // getLastRequestedPermission gives null and this line throws.
        assertArrayEquals(MEDIA, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        assertNotNull(activity.permissionLauncher);
    }

    @Test
    public void aRecreatedScreenLeavesOnlyItsOwnAdWaiter() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        LinksLoader first = controller.get().linksLoader;
        // While the activity lives, blockedUrls holds its LinksLoader. After recreate the old
        // loader must be gone and the new one present, so recreation swaps the waiter instead of
        // adding a second one.
        assertTrue(AdsManager.blockedUrls.contains(first));
        controller.recreate();
        idle();
        assertFalse(AdsManager.blockedUrls.contains(first));
        assertTrue(AdsManager.blockedUrls.contains(controller.get().linksLoader));
    }

    @Test
    public void buttonsOpenThePickerAndAboutOnceGoBackAndAskForPhotos() {
        MainActivity activity = start();
        // Kept so the test can later show that the launcher button makes a new request rather than
        // leaving only the one from start.
        ShadowActivity.PermissionsRequest first = shadowOf(activity).getLastRequestedPermission();

        tap(controls(activity).clAdd);
        assertEquals(ThemePickerFragment.class.getName(), current(activity));
        // A second tap while the picker is open must not push another picker; otherwise the single
        // ivBack below would land on the first picker instead of the effect list.
        tap(controls(activity).clAdd);
        tap(controls(activity).ivBack);
        assertEquals(EffectListFragment.class.getName(), current(activity));

        tap(controls(activity).ivSettings);
        // Settings is tapped twice for the same reason: a single back must still return to the
        // effect list.
        tap(controls(activity).ivSettings);
        assertEquals(AboutFragment.class.getName(), current(activity));
        tap(controls(activity).ivBack);
        assertEquals(EffectListFragment.class.getName(), current(activity));

        tap(controls(activity).ivAsLauncher);
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertNotSame(first, asked);
        assertArrayEquals(MEDIA, asked.requestedPermissions);
    }

    private static Fragment screen(MainActivity activity) {
        return activity.getNavHostFragment().getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static GameApp scene(MainActivity activity) {
        return ((WallpaperGameFragment) activity.r().findFragmentById(0x7f0800d7)).getWallpaperEngine();
    }

    /** The package names of the icons the scene shows, sorted. */
    private static List<String> sceneApps(MainActivity activity) {
        // icons gives null before the scene has its list; the null check then yields an empty list
        // instead of throwing.
        List<AppInfo> icons = icons(scene(activity));
        List<String> names = new ArrayList<>();
        for (int i = 0; icons != null && i < icons.size(); i++) {
            names.add(icons.get(i).getPackageName());
        }
        // Sorted so tests can compare against a fixed order whatever order the scene placed the
        // icons in.
        Collections.sort(names);
        return names;
    }

    private static void saveApps(String... packageNames) {
        // Replaces the saved list of chosen package names. The names are wrapped in an ArrayList
        // because Arrays.asList returns a fixed-size view.
        SizeProvider.selectedPathsDelegate.setValue(SizeProvider.properties[1], new ArrayList<>(Arrays.asList(packageNames)));
    }

    /** Opens the picker with its button; gives its apps page once the three launcher apps are listed. */
    private static LoadingFragment openPicker(MainActivity activity) {
        tap(controls(activity).clAdd);
        ThemePickerFragment picker = (ThemePickerFragment) screen(activity);
        // A one-element array lets the lambda below store the page it finds, since a lambda can
        // only capture effectively final locals.
        LoadingFragment[] apps = {null};
        await(() -> {
            for (Fragment page : picker.getChildFragmentManager().getFragments()) {
                if (page instanceof LoadingFragment && page.getView() != null) {
                    apps[0] = (LoadingFragment) page;
                }
            }
            // A page counts only once its view exists and its adapter holds three items, so
            // callers can rely on every row being present.
            return apps[0] != null && apps[0].getAdapter().getItemCount() == 3;
        });
        return apps[0];
    }

    @Test
    public void aChoiceSavedInThePickerShowsInTheSceneAndADiscardedOneDoesNot() {
        install("com.example.maps", "Maps", true);
        install("com.example.clock", "Clock", true);
        saveApps("com.example.maps");
        MainActivity activity = start();
        await(() -> sceneApps(activity).equals(Arrays.asList("com.example.maps")));

        LoadingFragment apps = openPicker(activity);
        // Row 1 is Clock, the app that is not saved yet, so the click below ticks a new choice.
        assertEquals("Clock", ((AppInfo) apps.getAdapter().items.get(1)).getName());
        row(apps.binding.recyclerView, 1).itemView.performClick();
        // The tick reaches the scene before OK is pressed: the payload read from the scene is the
        // Clock app with select set.
        AppInfo ticked = (AppInfo) payload(scene(activity), 10);
        assertEquals("com.example.clock", ticked.getPackageName());
        assertTrue(ticked.getSelect());
        // OK saves the choice, after which the scene lists both apps in sorted order.
        tap(((ThemePickerFragment) screen(activity)).binding.tvOk);
        await(() -> sceneApps(activity).equals(Arrays.asList("com.example.clock", "com.example.maps")));

        apps = openPicker(activity);
        // Two taps on the subtitle empty the scene's list while the picker is open. Leaving with
        // back and confirming discards this edit, so the saved pair returns.
        tap(apps.binding.subtitleText);
        tap(apps.binding.subtitleText);
        assertEquals(new ArrayList<String>(), sceneApps(activity));
        activity.onBackPressed();
        idle();
        // Back on an edited picker opens a ConfirmDialog; its binding is read through getValue,
        // and its confirm button discards the edit and leaves the picker.
        tap(((ConfirmDialogBinding) ((ConfirmDialog) ShadowDialog.getLatestDialog()).binding.getValue()).tvConfirm);
        assertEquals(EffectListFragment.class.getName(), current(activity));
        await(() -> sceneApps(activity).equals(Arrays.asList("com.example.clock", "com.example.maps")));
    }

    @Test
    public void aZoomOnAboutResizesTheIconsInTheScene() {
        install("com.example.maps", "Maps", true);
        saveApps("com.example.maps");
        MainActivity activity = start();
        // Read before the zoom so the next assertion proves the tap changed the stored size; a
        // delta of 0 means any change counts.
        float before = SizeProvider.INSTANCE.getSize();
        await(() -> sceneApps(activity).size() == 1);

        tap(controls(activity).ivSettings);
        tap(((AboutFragment) screen(activity)).binding.tvZoomOut);
        float size = SizeProvider.INSTANCE.getSize();
        assertNotEquals(before, size, 0f);
        // The icon's width in the scene must become exactly the new stored size.
        await(() -> icons(scene(activity)).get(0).getWidth() == size);
    }

    private static CountingInterstitial countingInterstitial() {
        // Replaces the static interstitial with one that counts how often it is shown; setUp
        // clears it again before the next test.
        CountingInterstitial ad = new CountingInterstitial();
        AdsManager.interstitialAd = ad;
        return ad;
    }

    /**
     * Registers a system activity that answers the live-wallpaper change action in the default
     * category, so the intent the screen builds resolves.
     */
    private static void chooserResolves(Activity activity) {
        ComponentName chooser = new ComponentName("android", "LiveWallpaperChooser");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(chooser);
        IntentFilter filter = new IntentFilter("android.service.wallpaper.CHANGE_LIVE_WALLPAPER");
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(chooser, filter);
    }

    private static void assertChooserFor(MainActivity activity, Intent intent) {
        assertEquals("android.service.wallpaper.CHANGE_LIVE_WALLPAPER", intent.getAction());
        assertEquals(new ComponentName(activity.getPackageName(), SetWallpaper.class.getName()),
                intent.getParcelableExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT"));
        // Opening the chooser also clears AdsManager.showOnStart.
        assertFalse(AdsManager.showOnStart);
    }

    @Test
    public void setWallpaperOpensTheChooserAfterOneInterstitial() {
        MainActivity activity = start();
        chooserResolves(activity);
        CountingInterstitial shows = countingInterstitial();
        // Empties the started-activity queue so the next read returns what the wallpaper button
        // starts.
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // the permission request's own activity
        }

        tap(controls(activity).ivAsWallpaper);
        assertChooserFor(activity, shadowOf(activity).getNextStartedActivity());
        tap(controls(activity).ivAsWallpaper);
        assertChooserFor(activity, shadowOf(activity).getNextStartedActivity());
        // Two taps open the chooser twice but show the interstitial only once.
        assertEquals(1, shows.shown);
    }

    @Test
    public void hideTogglesTheControlsAndTheNavHostAndHidesTheGuideForGood() {
        MainActivity activity = start();
        MainFragmentBinding controls = controls(activity);
        // These are the views that hide toggles; tvGuide is checked apart because it stays hidden
        // once hidden.
        View[] toggled = {controls.ivSettings, controls.clAdd, controls.ivAsLauncher, controls.ivAsWallpaper,
                activity.getNavHostFragment().getView()};
        assertEquals(View.VISIBLE, controls.tvGuide.getVisibility());

        tap(controls.skipButton);
        for (View view : toggled) {
            assertEquals(View.GONE, view.getVisibility());
        }
        assertEquals(View.GONE, controls.tvGuide.getVisibility());
        // A new SettingsViewModel reads the stored flag, so hiding records the guide as no longer
        // shown, beyond changing the view's visibility.
        assertFalse(new SettingsViewModel().isGuideShown());

        tap(controls.skipButton);
        for (View view : toggled) {
            assertEquals(View.VISIBLE, view.getVisibility());
        }
        assertEquals(View.GONE, controls.tvGuide.getVisibility());
        // A second screen started afterwards also shows no guide, so the flag outlives the
        // activity.
        assertEquals(View.GONE, controls(start()).tvGuide.getVisibility());
    }

    /** A screen that keeps the back press for itself. */
    public static final class KeepsBack extends BaseBindingFragment<Object> {
        @Override
        public Object createBinding(LayoutInflater inflater, ViewGroup container) {
            // One view is made per createBinding call and handed back through a ViewProvider that
            // returns it.
            View view = new FrameLayout(inflater.getContext());
            return (ViewProvider) () -> view;
        }

        @Override
        public boolean handleBackPressed() {
            // Returning true reports the press as handled, so the test expects the activity
            // neither to pop this screen nor to finish.
            return true;
        }
    }

    @Test
    public void backPressesTheToggleWhileHiddenElseTheTopScreenThenThePopThenFinishes() {
        MainActivity activity = start();
        View navHost = activity.getNavHostFragment().getView();

        // While the UI is hidden, back only shows it again; the nav stack stays on the effect
        // list.
        tap(controls(activity).skipButton);
        activity.onBackPressed();
        idle();
        assertEquals(View.VISIBLE, navHost.getVisibility());
        assertEquals(EffectListFragment.class.getName(), current(activity));

        // Pushes KeepsBack onto the nav stack from the main fragment with default options.
        NavigationHelper.Companion.navigateTo(activity.mainFragment, KeepsBack.class,
                NavigationHelper.Companion.createNavOptions().build());
        idle();
        activity.onBackPressed();
        idle();
        assertEquals(KeepsBack.class.getName(), current(activity));

        // Settings pushes About over KeepsBack; back pops About, returns to KeepsBack and leaves
        // the activity running.
        tap(controls(activity).ivSettings);
        activity.onBackPressed();
        idle();
        assertEquals(KeepsBack.class.getName(), current(activity));
        assertFalse(activity.isFinishing());

        // A fresh screen on the effect list has nothing to show again or pop, so back finishes the
        // activity.
        MainActivity fresh = start();
        fresh.onBackPressed();
        idle();
        assertTrue(fresh.isFinishing());
    }
}
