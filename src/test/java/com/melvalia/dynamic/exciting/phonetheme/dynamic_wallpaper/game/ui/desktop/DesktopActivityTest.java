/*
 * Starts DesktopActivity under Robolectric with the EGL shadow so its WallpaperGameFragment can
 * build the game scene. The tests check the fragment, the two buttons inside it, and the icons the
 * scene builds from the apps and photos saved in SizeProvider. The first test also checks that the
 * activity turns AdsManager.showOnStart off while it lives and back on once destroyed.
 */
package com.melvalia.dynamic.exciting.phonetheme.dynamic_wallpaper.game.ui.desktop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Device.await;
import static testing.Device.icons;
import static testing.Device.install;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import app.ads.AdsManager;
import app.effect.EffectListFragment;
import app.settings.SizeProvider;
import app.wallpaper.WallpaperGameFragment;

import com.melvalia.dynamic.exciting.phonetheme.dynamic_wallpaper.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import game.GameApp;
import testing.ShadowEGL;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowEGL.class, instrumentedPackages = ShadowEGL.GRAPHICS)
public class DesktopActivityTest {

    @Test
    public void runsTheGameWithBackOffAndNoStartAdsWhileItLives() {
        ActivityController<DesktopActivity> controller = Robolectric.buildActivity(DesktopActivity.class).setup();
        DesktopActivity activity = controller.get();
        // Idling lets the fragment transaction and posted work finish before the fragment is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();

        Fragment game = activity.getSupportFragmentManager().findFragmentById(2131230864);
        assertTrue(game instanceof WallpaperGameFragment);
        assertFalse(AdsManager.showOnStart);

        // Back is swallowed: the activity stays open.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());

        // The full teardown through destroy must turn showOnStart back on.
        controller.pause().stop().destroy();
        assertTrue(AdsManager.showOnStart);
    }

    @Test
    public void buttonsOpenTheAllAppsDrawerAndTheEffectsSheet() {
        DesktopActivity activity = Robolectric.buildActivity(DesktopActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        WallpaperGameFragment game = (WallpaperGameFragment) activity.getSupportFragmentManager().findFragmentById(2131230864);

        game.requireView().findViewById(R.id.iv_all_apps).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        // The all-apps button starts the drawer activity, read from the activity's started-intent
        // queue.
        assertEquals(AllAppsActivity.class.getName(), started.getComponent().getClassName());

        game.requireView().findViewById(R.id.iv_effect).performClick();
        // The sheet is added by a fragment transaction, so the looper is idled before its tag is
        // looked up in the game fragment's child manager.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(game.getChildFragmentManager().findFragmentByTag("EffectListFragment"));
        assertTrue(game.getChildFragmentManager().findFragmentByTag("EffectListFragment") instanceof EffectListFragment);
    }

    @Test
    public void theSceneShowsTheSavedAppsAndPhotos() {
        install("com.example.maps", "Maps", true);
        // The content URI is backed by a shadow stream supplier that returns a 40 by 30 PNG, so
        // the scene can decode the photo without a media store.
        Uri photo = Uri.parse("content://media/external/images/media/7");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStreamSupplier(photo, () -> new ByteArrayInputStream(png.toByteArray()));
        // Both lists are saved before the activity is built, so the scene reads one app and one
        // photo when it starts.
        SizeProvider.selectedPathsDelegate.setValue(SizeProvider.properties[1], new ArrayList<>(Arrays.asList("com.example.maps")));
        SizeProvider.imagesDelegate.setValue(SizeProvider.properties[3], new ArrayList<>(Arrays.asList(photo.toString())));

        DesktopActivity activity = Robolectric.buildActivity(DesktopActivity.class).setup().get();
        GameApp scene = ((WallpaperGameFragment) activity.getSupportFragmentManager().findFragmentById(2131230864)).getWallpaperEngine();
        // The icons appear later than setup, so the test waits until both exist.
        await(() -> icons(scene) != null && icons(scene).size() == 2);
        // The saved app comes first with type 0, and the photo second with type 1.
        assertEquals(Arrays.asList("com.example.maps", 0), Arrays.asList(icons(scene).get(0).getPackageName(), icons(scene).get(0).getType()));
        assertEquals(1, icons(scene).get(1).getType());
    }
}
