/*
 * Leaves a trail of circle particle effects along touches and drags, using a single template and
 * pool that the first draw loads from data/circle.p. Touches always spawn. Drags spawn only once
 * either axis has moved threshold pixels from the last spawn point.
 */
package app.effects;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEffectPool;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import java.util.concurrent.CopyOnWriteArrayList;

public final class CircleTrailScreen extends BaseInputScreen {

    public SpriteBatch batch;
    public ParticleEffect effect;
    public ParticleEffectPool pool;
    /**
     * The list is copy-on-write so draw can remove completed effects during its for-each without a
     * concurrent modification error.
     */
    public CopyOnWriteArrayList<ParticleEffect> effects;

    public final String effectPath;
    public final int threshold;

    public int lastX;
    public int lastY;

    public CircleTrailScreen(int threshold) {
        this.threshold = threshold;
        this.effectPath = "data/circle.p";
    }

    @Override
    public final void initialize() {
        super.initialize();
        batch = new SpriteBatch();
        effect = new ParticleEffect();
        effect.load(Gdx.files.internal(effectPath), Gdx.files.internal("data/"));
        pool = new ParticleEffectPool(effect, 5, 20);
        effects = new CopyOnWriteArrayList<>();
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
        // Before the first draw, pool is still null, so e stays null and the touch is dropped.
        ParticleEffectPool.PooledEffect e = (pool != null) ? pool.obtain() : null;
        if (e != null) {
            // Flips input y into drawing space, where y counts up from the bottom of the screen.
            e.setPosition(x, Gdx.graphics.getHeight() - y);
        }
        if (e != null) {
            effects.add(e);
        }
    }

    @Override
    public final boolean touchDown(int x, int y, int pointer, int button) {
        spawnEffect(x, y);
        lastX = x;
        lastY = y;
        // Returning false marks the event as unhandled, so other input processors still receive
        // it.
        return false;
    }

    @Override
    public final boolean touchDragged(int x, int y, int pointer) {
        int diffX = Math.abs(x - lastX);
        int diffY = Math.abs(y - lastY);
        // Either axis reaching threshold triggers a spawn. With threshold 15, a move of 10 across
        // and 15 down spawns, but 10 across and 14 down does not.
        if (diffX >= threshold || diffY >= threshold) {
            spawnEffect(x, y);
            lastX = x;
            lastY = y;
        }
        return false;
    }

}
