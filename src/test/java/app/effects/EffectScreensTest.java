package app.effects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEmitter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import app.GameActivity;
import game.HeadlessGdx;

/** Touch effects spawn their particles along the finger; background effects load and draw theirs. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w360dp-h640dp-xxhdpi")
public class EffectScreensTest {

    @Before
    public void setUp() {
        HeadlessGdx.install();
        GameActivity.activity = RuntimeEnvironment.getApplication();
    }

    @Test
    public void touchEffectsSpawnAtTheFingerAndAlongTheDrag() {
        BaseInputScreen[] screens = {new ButterflyScreen(20), new CircleTrailScreen(20), new FireTrailScreen(20)};
        for (BaseInputScreen screen : screens) {
            // The first frame loads the effect files and their images.
            screen.draw();
            assertTrue(screen.initialized);
            screen.touchDown(100, 200, 0, 0);
            // A drag from the touch adds nothing until it has moved the threshold (20 px).
            screen.touchDragged(100, 200, 0);
            screen.touchDragged(110, 205, 0);
            screen.touchDragged(150, 260, 0);
            screen.draw();
            List<ParticleEffect> effects = effectsOf(screen);
            assertEquals(screen.getClass().getSimpleName(), 2, effects.size());
            // Touch y grows downward, the batch's upward.
            ParticleEmitter first = effects.get(0).getEmitters().first();
            assertEquals(100f, first.getX(), 0.01f);
            assertEquals(HeadlessGdx.HEIGHT - 200f, first.getY(), 0.01f);
            // Finished effects leave the list.
            for (int frame = 0; frame < 300; frame++) {
                screen.draw();
            }
            assertTrue(screen.getClass().getSimpleName(), effects.isEmpty());
            screen.dispose();
        }
    }

    @Test
    public void backgroundEffectsFillTheScreen() {
        StarScreen stars = new StarScreen();
        stars.render();
        ParticleEmitter starEmitter = stars.effects.get(0).getEmitters().first();
        int width = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().widthPixels;
        assertEquals(width, starEmitter.getSpawnWidth().getHighMax(), 0.01f);
        stars.render();
        stars.dispose();

        int textures = Texture.getNumManagedTextures();
        SpiralScreen spiral = new SpiralScreen();
        spiral.render();
        assertTrue(spiral.spirals.size() > 10);
        SpiralPoint point = spiral.spirals.get(3);
        float distance = (float) Math.hypot(point.x - spiral.centerX, point.y - spiral.centerY);
        spiral.render();
        // Each frame turns every point about the centre on its own circle.
        assertEquals(distance, (float) Math.hypot(point.x - spiral.centerX, point.y - spiral.centerY), 0.5f);
        spiral.dispose();
        // Every texture the spiral loaded goes with it.
        assertEquals(textures, Texture.getNumManagedTextures());
    }

    @SuppressWarnings("unchecked")
    private static List<ParticleEffect> effectsOf(BaseInputScreen screen) {
        if (screen instanceof ButterflyScreen) {
            return ((ButterflyScreen) screen).effects;
        }
        if (screen instanceof CircleTrailScreen) {
            return ((CircleTrailScreen) screen).effects;
        }
        return ((FireTrailScreen) screen).effects;
    }
}
