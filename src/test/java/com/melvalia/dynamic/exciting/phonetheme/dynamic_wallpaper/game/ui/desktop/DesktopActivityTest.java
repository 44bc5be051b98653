package com.melvalia.dynamic.exciting.phonetheme.dynamic_wallpaper.game.ui.desktop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import app.ads.AdsManager;
import app.effect.EffectListFragment;
import app.wallpaper.WallpaperGameFragment;

import com.melvalia.dynamic.exciting.phonetheme.dynamic_wallpaper.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import testing.ShadowEGL;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowEGL.class, instrumentedPackages = ShadowEGL.GRAPHICS)
public class DesktopActivityTest {

    @Test
    public void runsTheGameWithBackOffAndNoStartAdsWhileItLives() {
        ActivityController<DesktopActivity> controller = Robolectric.buildActivity(DesktopActivity.class).setup();
        DesktopActivity activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();

        Fragment game = activity.getSupportFragmentManager().findFragmentById(2131230864);
        assertTrue(game instanceof WallpaperGameFragment);
        assertFalse(AdsManager.showOnStart);

        activity.onBackPressed();
        assertFalse(activity.isFinishing());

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
        assertEquals(AllAppsActivity.class.getName(), started.getComponent().getClassName());

        game.requireView().findViewById(R.id.iv_effect).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(game.getChildFragmentManager().findFragmentByTag("EffectListFragment"));
        assertTrue(game.getChildFragmentManager().findFragmentByTag("EffectListFragment") instanceof EffectListFragment);
    }
}
