/*
 * Spawns one of four butterfly particle effects, picked at random, where the user touches or
 * drags, then draws and recycles them each frame. The first draw loads four templates, each with
 * its own pool. Touch input takes an effect from a pool and adds it to the shared live list. Draw
 * advances every live effect and returns finished ones to their pools. A drag spawns only after
 * the pointer has moved at least threshold pixels on either axis since the last spawn.
 */
package app.effects;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEffectPool;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.MathUtils;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ButterflyScreen extends BaseInputScreen {
    public SpriteBatch batch;
    public ParticleEffect butterflyEffect;
    public ParticleEffect butterflyEffect2;
    public ParticleEffect butterflyEffect3;
    public ParticleEffect butterflyEffect4;

    public ParticleEffectPool butterflyPool;
    public ParticleEffectPool butterflyPool2;
    public ParticleEffectPool butterflyPool3;
    public ParticleEffectPool butterflyPool4;

    /**
     * The list is copy-on-write because each for-each in draw walks a snapshot, so completed
     * effects can be removed mid-loop without a concurrent modification error.
     */
    public CopyOnWriteArrayList<ParticleEffect> effects;
    /**
     * Minimum distance on one axis, in input pixels, before a drag spawns again. Zero makes every
     * drag event spawn.
     */
    public final int threshold;
    /**
     * Input-space position of the last spawn, which touchDragged measures against.
     */
    public int lastX;
    public int lastY;

    public ButterflyScreen(int threshold) {
        this.threshold = threshold;
    }

    @Override
    public final void initialize() {
        super.initialize();
        batch = new SpriteBatch();

        // butterfly
        butterflyEffect = new ParticleEffect();
        butterflyEffect.load(Gdx.files.internal("data/butterfly.p"), Gdx.files.internal("data/"));
        // The pool starts with room for 5 and keeps at most 20 freed effects. When none is free,
        // obtain builds a new copy of the template.
        butterflyPool = new ParticleEffectPool(butterflyEffect, 5, 20);

        // butterfly_1
        butterflyEffect2 = new ParticleEffect();
        butterflyEffect2.load(Gdx.files.internal("data/butterfly_1.p"), Gdx.files.internal("data/"));
        butterflyPool2 = new ParticleEffectPool(butterflyEffect2, 5, 20);

        // butterfly_2
        butterflyEffect3 = new ParticleEffect();
        butterflyEffect3.load(Gdx.files.internal("data/butterfly_2.p"), Gdx.files.internal("data/"));
        butterflyPool3 = new ParticleEffectPool(butterflyEffect3, 5, 20);

        // butterfly_3
        butterflyEffect4 = new ParticleEffect();
        butterflyEffect4.load(Gdx.files.internal("data/butterfly_3.p"), Gdx.files.internal("data/"));
        butterflyPool4 = new ParticleEffectPool(butterflyEffect4, 5, 20);

        effects = new CopyOnWriteArrayList<>();
    }

    @Override
    public final void dispose() {
        butterflyEffect.dispose();
        butterflyEffect2.dispose();
        butterflyEffect3.dispose();
        butterflyEffect4.dispose();

        if (batch != null) {
            batch.dispose();
        }
        if (butterflyPool != null) {
            butterflyPool.clear();
        }
        if (butterflyPool2 != null) {
            butterflyPool2.clear();
        }
        if (butterflyPool3 != null) {
            butterflyPool3.clear();
        }
        if (butterflyPool4 != null) {
            butterflyPool4.clear();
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
                    // Removing the effect before freeing it keeps a recycled effect out of this
                    // list, so it is not drawn again after the pool hands it out.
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

        // use a random butterfly
        switch (MathUtils.random.nextInt(4)) {
            case 0: {
                e = (butterflyPool != null) ? butterflyPool.obtain() : null;
            }
            break;
            case 1: {
                e = (butterflyPool2 != null) ? butterflyPool2.obtain() : null;
            }
            break;
            case 2: {
                e = (butterflyPool3 != null) ? butterflyPool3.obtain() : null;
            }
            break;
            case 3: {
                e = (butterflyPool4 != null) ? butterflyPool4.obtain() : null;
            }
            break;
        }

        // Input y grows downward and drawing y grows upward, so y is flipped. On an 800-pixel-tall
        // screen, a touch at y 100 places the effect at 700.
        e.setPosition(x, Gdx.graphics.getHeight() - y);

        effects.add(e);
    }

    @Override
    public final boolean touchDown(int x, int y, int pointer, int button) {
        spawnEffect(x, y);
        lastX = x;
        lastY = y;
        return false;
    }

    @Override
    public final boolean touchDragged(int x, int y, int pointer) {
        int diffX = Math.abs(x - lastX);
        int diffY = Math.abs(y - lastY);
        // Example with threshold 20 and the last spawn at (100, 100): a drag to (110, 125) gives
        // diffY 25, so an effect spawns and (110, 125) becomes the new reference.
        if (diffX >= threshold || diffY >= threshold) {
            spawnEffect(x, y);
            lastX = x;
            lastY = y;
        }
        return false;
    }
}
