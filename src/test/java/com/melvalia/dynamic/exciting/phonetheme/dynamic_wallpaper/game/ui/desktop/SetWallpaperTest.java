/*
 * Tests the live wallpaper service in two ways. The first test checks that the saved touch and
 * background effects are restored into the game scene, that the icon-list task is queued, and that
 * the launcher's scroll offsets reach the preview actor. The second checks that the engine's
 * window turns touchable once its surface is created. Both tests build the service through
 * Robolectric. Where device GL or a device surface is needed, the RuntimeException is caught, and
 * only the state set up before the throw is asserted.
 */
package com.melvalia.dynamic.exciting.phonetheme.dynamic_wallpaper.game.ui.desktop;

import static android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.service.wallpaper.WallpaperService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import actor.PreviewActor;
import app.effects.ButterflyScreen;
import app.effects.StarScreen;
import app.prefs.SharedPreferencesUtils;
import app.runner.TaskRunnable;
import app.wallpaper.WallpaperEngine;
import core.AppHolder;
import game.GameApp;
import game.HeadlessGdx;
import testing.ShadowEGL;

import java.lang.reflect.Field;

/** The live wallpaper restores the saved choices into its scene, and the launcher's scroll reaches the wallpaper. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SetWallpaperTest {

    @Before
    public void setUp() {
        // These globals must be set before the service is built: AppHolder.app and
        // GameActivity.activity give the app code a context, and HeadlessGdx.install fills the Gdx
        // fields that building the scene relies on.
        AppHolder.app = RuntimeEnvironment.getApplication();
        app.GameActivity.activity = AppHolder.app;
        HeadlessGdx.install();
    }

    @Test
    public void theSceneGetsTheSavedEffectsAndFollowsTheScroll() {
        // Saved by the effects sheet: the butterflies (1) as touch effect, the stars (102) as background.
        SharedPreferencesUtils.magicEffectDelegate.setValue(SharedPreferencesUtils.delegatedProperties[5], 1);
        // Both preferences are written before the service exists so that onCreateApplication sees
        // them. Indexes 5 and 6 pick the delegated properties paired with each delegate.
        SharedPreferencesUtils.backgroundEffectDelegate.setValue(SharedPreferencesUtils.delegatedProperties[6], 102);
        SetWallpaper service = Robolectric.buildService(SetWallpaper.class).create().get();
        try {
            // Only the scene built ahead of the failure is checked afterwards, so the exception
            // carries nothing the test needs.
            service.onCreateApplication();
        } catch (RuntimeException glViewUnavailable) {
            // The GL view is the device's part; the scene is built before it.
        }
        GameApp game = service.app;
        assertTrue(game.callback instanceof ButterflyScreen);
        assertTrue(game.screen instanceof StarScreen);
        boolean appsQueued = false;
        // Task id 13 is the one carrying the icon list, the same id Device.icons reads. The OR
        // over every queued task makes the check independent of queue order.
        for (Object task : game.messageQueue) {
            appsQueued |= ((TaskRunnable) task).getTaskId() == 13;
        }
        assertTrue(appsQueued);

        // Queued work such as attaching the touch effect takes effect only on render, so one frame
        // runs before inputStage.listener is compared.
        game.create();
        game.render();
        assertSame(game.callback, game.inputStage.listener);
        // The preview actor is added by hand so that the scroll has an actor to land on.
        PreviewActor preview = new PreviewActor();
        game.stage.addActor(preview);
        WallpaperEngine engine = (WallpaperEngine) service.onCreateEngine();
        try {
            // The arguments are x offset 0.5, y offset 0, x step 0.25, y step 0, x pixel offset
            // -540 and y pixel offset 0. Only the -540 is asserted, on the preview.
            engine.onOffsetsChanged(0.5f, 0f, 0.25f, 0f, -540, 0);
        } catch (RuntimeException engineWithoutSurface) {
            // The base engine's own handling needs the device's surface.
        }
        assertEquals(-540, preview.xPixelOffset);
    }

    @Test
    @Config(shadows = ShadowEGL.class, instrumentedPackages = ShadowEGL.GRAPHICS)
    public void theEngineTakesTheHomeScreensTouches() throws ReflectiveOperationException {
        SetWallpaper service = Robolectric.buildService(SetWallpaper.class).create().get();
        WallpaperEngine engine = (WallpaperEngine) service.onCreateEngine();
        // mWindowFlags is private in WallpaperService.Engine, so it is read by reflection. Masking
        // with FLAG_NOT_TOUCHABLE isolates that bit: it is set after onCreateEngine and must be
        // clear after onSurfaceCreated.
        Field windowFlags = WallpaperService.Engine.class.getDeclaredField("mWindowFlags");
        windowFlags.setAccessible(true);
        assertEquals(FLAG_NOT_TOUCHABLE, windowFlags.getInt(engine) & FLAG_NOT_TOUCHABLE);
        try {
            engine.onSurfaceCreated(engine.getSurfaceHolder());
        } catch (RuntimeException noSurface) {
            // The surface is the device's part; the application is initialized before it is used.
        }
        // This checks that the service handed its own GameApp to the live wallpaper as its
        // application listener.
        assertSame(service.app, service.getLiveWallpaper().getApplicationListener());
        assertEquals(0, windowFlags.getInt(engine) & FLAG_NOT_TOUCHABLE);
    }
}
