/*
 * Draws a fire particle trail under the pointer, using effects from data/fire.p. The template,
 * pool and live list are loaded on the first draw. Both input handlers check initialized and
 * ignore touches until that setup has run, so spawns and the lastX/lastY reference only change
 * once effects can be made.
 */
package app.effects;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEffectPool;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import java.util.concurrent.CopyOnWriteArrayList;

public final class FireTrailScreen extends BaseInputScreen {
    public SpriteBatch batch;
    public ParticleEffect effect;
    public ParticleEffectPool pool;
    /**
     * Live effects. Draw iterates over snapshots of this list, so completed ones can be removed
     * mid-loop.
     */
    public CopyOnWriteArrayList<ParticleEffect> effects;

    public final String effectPath;
    public final int threshold;

    public int lastX;
    public int lastY;

    public FireTrailScreen(int threshold) {
        this.threshold = threshold;
        this.effectPath = "data/fire.p";
    }

    @Override
    public final void initialize() {
        // The base flag is set here directly rather than through super.initialize. Draw reads it
        // to run this setup only once.
        initialized = true;
        batch = new SpriteBatch();
        effect = new ParticleEffect();
        effect.load(Gdx.files.internal(effectPath), Gdx.files.internal("data/"));
        pool = new ParticleEffectPool(effect, 5, 20);
        effects = new CopyOnWriteArrayList<>();
        initialized = true;
    }

    @Override
    public final void dispose() {
        effect.dispose();
        if (batch != null) {
            batch.dispose();
        }
        if (pool != null) {
            pool.clear();
        }
        effects.clear();
    }

    @Override
    public final void draw() {
        super.draw();
        if (batch != null) {
            batch.begin();
        }
        if (effects != null) {
            for (ParticleEffect e : effects) {
                e.draw(batch, Gdx.graphics.getDeltaTime());
                // A finished effect leaves the list and goes back to its pool.
                if (e.isComplete()) {
                    effects.remove(e);
                    ((ParticleEffectPool.PooledEffect) e).free();
                }
            }
        }
        if (batch != null) {
            batch.end();
        }
    }

    public final void spawnEffect(int x, int y) {
        ParticleEffectPool.PooledEffect e = null;
        // Both the pool and the obtained effect are checked before positioning. The y is flipped
        // from input space, which counts down from the top, to drawing space, which counts up.
        if (pool != null) {
            e = pool.obtain();
            if (e != null) {
                e.setPosition(x, Gdx.graphics.getHeight() - y);
            }
        }
        if (e != null) {
            effects.add(e);
        }
    }

    @Override
    public final boolean touchDown(int x, int y, int pointer, int button) {
        // Touches before setup are ignored and lastX/lastY keep their default of (0, 0). The first
        // drag after setup may therefore measure from there.
        if (initialized) {
            spawnEffect(x, y);
            lastX = x;
            lastY = y;
        }
        return false;
    }

    @Override
    public final boolean touchDragged(int x, int y, int pointer) {
        if (initialized) {
            int diffX = Math.abs(x - lastX);
            int diffY = Math.abs(y - lastY);
            // Example with threshold 30: moving from (200, 400) to (225, 420) reaches 30 on
            // neither axis, so nothing spawns and the reference point stays.
            if (diffX >= threshold || diffY >= threshold) {
                spawnEffect(x, y);
                lastX = x;
                lastY = y;
            }
        }
        return false;
    }
}
