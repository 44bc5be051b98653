/*
 * Shows a single full-screen star particle effect. Create loads the template and its pool, centres
 * one pooled effect on the display size read from the Android window manager, and sets each
 * emitter's spawn area from the display width and height. Render then draws the effects list every
 * frame.
 */
package app.effects;

import android.content.Context;
import android.view.WindowManager;

import app.GameActivity;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEffectPool;
import com.badlogic.gdx.graphics.g2d.ParticleEmitter;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import java.util.ArrayList;
import java.util.Iterator;

public final class StarScreen extends LazyAdapter {

    public SpriteBatch batch;
    public ParticleEffect effect;
    public ParticleEffectPool pool;
    public ArrayList<ParticleEffectPool.PooledEffect> effects;

    @Override
    public final void create() {
        super.create();

        batch = new SpriteBatch();
        effect = new ParticleEffect();
        effect.load(Gdx.files.internal("data/stars.p"), Gdx.files.internal("data/"));
        pool = new ParticleEffectPool(effect, 5, 20);
        effects = new ArrayList<>();

        WindowManager wm = (WindowManager) GameActivity.activity.getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        int height = wm.getDefaultDisplay().getHeight();

        ParticleEffectPool.PooledEffect e = pool.obtain();
        e.setPosition(width / 2.0F, height / 2.0F);

        for (ParticleEmitter emitter : e.getEmitters()) {
            // Setting the high ends of spawn height and width to the display size makes the spawn
            // area scale with the screen.
            emitter.getSpawnHeight().setHigh((float) (height));
            emitter.getSpawnWidth().setHigh((float) (width));
        }

        effects.add(e);
    }

    @Override
    public final void dispose() {
        // Each effect is disposed and removed through the iterator before the batch, template and
        // pool are released.
        Iterator<ParticleEffectPool.PooledEffect> iterator = effects.iterator();
        while (iterator.hasNext()) {
            iterator.next().dispose();
            iterator.remove();
        }

        batch.dispose();
        effect.dispose();
        pool.clear();
    }

    @Override
    public final void pause() {
    }

    @Override
    public final void render() {
        super.render();


        batch.begin();
        // Nothing is removed here, so the effect added in create stays in the list until dispose.
        for (ParticleEffectPool.PooledEffect e : effects) {
            e.draw(batch, Gdx.graphics.getDeltaTime());
        }
        batch.end();
    }

    @Override
    public final void resize(int width, int height) {
    }

    @Override
    public final void resume() {
    }

}
