package game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Array;
import com.melvalia.dynamic.exciting.phonetheme.dynamic_wallpaper_game.AppInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import java.util.Arrays;

import actor.IconActor;
import actor.PreviewActor;
import ads.ScreenMetrics;
import app.effects.BaseInputScreen;
import app.runner.TaskRunnable;
import core.AppHolder;

/** The game scene under libGDX's headless backend: icons as bodies in a walled world tilted by the accelerometer. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "xxhdpi")
public class GameAppTest {
    private Application app;
    private SensorManager sensorManager;
    private Sensor accelerometer;
    private GameApp game;

    @Before
    public void setUp() {
        HeadlessGdx.install();
        app = RuntimeEnvironment.getApplication();
        AppHolder.app = app;
        // The shadow accelerometer is registered before the game is constructed and created, so it
        // is present whichever of them asks the sensor manager for it.
        sensorManager = (SensorManager) app.getSystemService("sensor");
        accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensorManager).addSensor(accelerometer);
        game = new GameApp(app);
        game.create();
    }

    private static AppInfo icon(String packageName, boolean select) {
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        // The select flag decides the outcome, as anIconIsAddedAndRemoved shows: true adds the
        // app's icon and false removes it.
        return new AppInfo(0, packageName, bitmap, 150f, 150f, packageName, select);
    }

    private void tilt(float x, float y) {
        // The reading (x, y, 0) goes to every listener registered on the shadow sensor manager.
        shadowOf(sensorManager).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(new float[] {x, y, 0f}).setTimestamp(1L).build());
    }

    private Array<Body> bodies() {
        Array<Body> bodies = new Array<>();
        game.world.getBodies(bodies);
        return bodies;
    }

    @Test
    public void appsBecomeIconsThatFallUnderTheTilt() {
        // 480 dpi gives 25 pixels per world unit.
        assertEquals(25, ScreenMetrics.scale);
        assertEquals(HeadlessGdx.WIDTH / 25f, game.camera.viewportWidth, 0.001f);
        // Four bodies exist before any icon is added. Each icon then adds one, giving 6 with two
        // icons and 5 with one in anIconIsAddedAndRemoved.
        assertEquals(4, bodies().size);

        game.postAppInfo(Arrays.asList(icon("a", true), icon("b", true), icon("c", true)));
        game.render();
        assertEquals(3, game.rootGroup.getChildren().size);
        assertSame(game.inputStage.getRoot(), game.rootGroup.getParent());
        IconActor actor = (IconActor) game.rootGroup.getChildren().first();
        float startY = actor.body.getPosition().y;
        // 30 frames at HeadlessGdx's fixed delta of 1/60 s make half a second of simulated fall.
        for (int i = 0; i < 30; i++) {
            game.render();
        }
        assertTrue(actor.body.getPosition().y < startY);
        // The actor follows its body on the stage.
        assertEquals((actor.body.getPosition().y + ScreenMetrics.halfHeight) * 25, actor.getY() + actor.getHeight() / 2, 1f);
    }

    @Test
    @Config(qualifiers = "ldpi")
    public void aLowDensityScreenStillHasAWorldOfFiniteSize() {
        // 120 dpi would give 0 pixels per unit; the scale stays at 5.
        assertEquals(5, ScreenMetrics.scale);
        assertEquals(HeadlessGdx.WIDTH / 5f, game.camera.viewportWidth, 0.001f);
    }

    @Test
    public void aReadingSetsTheGravity() {
        // The reading (2, 9.8) must give gravity (-20, -147), which means x is scaled by -10 and y
        // by -15.
        tilt(2f, 9.8f);
        Vector2 gravity = game.world.getGravity();
        assertEquals(-20f, gravity.x, 0.001f);
        assertEquals(-147f, gravity.y, 0.001f);
    }

    @Test
    public void wallsKeepTheBodiesInView() {
        game.postAppInfo(Arrays.asList(icon("a", true), icon("b", true), icon("c", true), icon("d", true)));
        // Tilting toward one corner and then the opposite one for 300 frames each (5 s per side)
        // drives every icon against the walls. Every icon must still lie within halfWidth and
        // halfHeight of the origin.
        tilt(-9.8f, 9.8f);
        for (int i = 0; i < 300; i++) {
            game.render();
        }
        tilt(9.8f, -9.8f);
        for (int i = 0; i < 300; i++) {
            game.render();
        }
        for (Actor child : game.rootGroup.getChildren()) {
            Vector2 position = ((IconActor) child).body.getPosition();
            assertTrue(position.toString(), Math.abs(position.x) < ScreenMetrics.halfWidth);
            assertTrue(position.toString(), Math.abs(position.y) < ScreenMetrics.halfHeight);
        }
    }

    @Test
    public void anIconIsAddedAndRemoved() {
        game.postAppInfo(Arrays.asList(icon("a", true)));
        game.render();
        // Task 10 takes the game first and then a single AppInfo, and adds or removes that app's
        // icon according to select.
        game.messageQueue.offer(new TaskRunnable(10, game, icon("b", true)));
        game.render();
        assertEquals(2, game.rootGroup.getChildren().size);
        assertEquals(6, bodies().size);

        game.messageQueue.offer(new TaskRunnable(10, game, icon("b", false)));
        game.render();
        assertEquals(1, game.rootGroup.getChildren().size);
        assertEquals("a", ((IconActor) game.rootGroup.getChildren().first()).packageName);
        assertEquals(5, bodies().size);

        // Deselecting an app that has no icon adds none.
        game.messageQueue.offer(new TaskRunnable(10, game, icon("z", false)));
        game.render();
        assertEquals(1, game.rootGroup.getChildren().size);
    }

    @Test
    public void theTouchEffectIsReplaced() {
        Recorder first = new Recorder();
        Recorder second = new Recorder();
        // The new callback reaches inputStage.listener only on the following render, as with the
        // first one.
        game.setCallback(first);
        game.render();
        assertSame(first, game.inputStage.listener);
        assertTrue(first.initialized);

        game.setCallback(second);
        game.render();
        assertSame(second, game.inputStage.listener);
        // After the swap, the touchDown and touchDragged both go to the second recorder (2
        // touches) and none go to the first.
        game.inputStage.touchDown(10, 20, 0, 0);
        game.inputStage.touchDragged(30, 40, 0);
        assertEquals(0, first.touches);
        assertEquals(2, second.touches);
    }

    @Test
    public void theWallpaperIsDrawnBehindTheIcons() {
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        // Task 11 takes its arguments in the reverse order of task 10: the drawable first, then
        // the game. Rendering turns it into a single PreviewActor with a texture.
        game.messageQueue.offer(new TaskRunnable(11, new BitmapDrawable(app.getResources(), bitmap), game));
        game.render();
        assertEquals(1, game.stage.getActors().size);
        PreviewActor preview = (PreviewActor) game.stage.getActors().first();
        assertNotNull(preview.texture);
    }

    /** A touch effect that counts the touches it gets. */
    static final class Recorder extends BaseInputScreen {
        int touches;

        @Override
        public boolean touchDown(int x, int y, int pointer, int button) {
            touches++;
            // Returning false leaves the touch unconsumed by this recorder.
            return false;
        }

        @Override
        public boolean touchDragged(int x, int y, int pointer) {
            touches++;
            return false;
        }
    }
}
