/*
 * Places particle effects along a spiral centred on the display and turns every point about that
 * centre each frame. Create runs either from the framework or lazily from the first render. It
 * loads a default template and a blue template with their pools, and reads the display size from
 * the Android window manager. It then places one pooled effect every 10 pixels of radius. Render
 * moves each point along its circle and draws all effects in one batch.
 */
package app.effects;

import android.content.Context;
import android.view.WindowManager;

import app.GameActivity;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEffectPool;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import java.util.ArrayList;
import java.util.Iterator;

public final class SpiralScreen extends LazyAdapter {

    public SpriteBatch batch;
    public ParticleEffect effect;
    public ParticleEffectPool pool;
    public ParticleEffect blueEffect;
    public ParticleEffectPool bluePool;
    public ArrayList<SpiralPoint> spirals;

    public float maxRadius;
    public float centerX;
    public float centerY;

    @Override
    public final void create() {
        super.create();

        batch = new SpriteBatch();
        effect = new ParticleEffect();
        effect.load(Gdx.files.internal("data/spiral.p"), Gdx.files.internal("data/"));
        pool = new ParticleEffectPool(effect, 5, 20);
        // Each template is loaded once; the points are copies that share its textures.
        blueEffect = new ParticleEffect();
        blueEffect.load(Gdx.files.internal("data/spiral_blue.p"), Gdx.files.internal("data/"));
        bluePool = new ParticleEffectPool(blueEffect, 5, 20);
        spirals = new ArrayList<>();

        WindowManager wm = (WindowManager) GameActivity.activity.getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        int height = wm.getDefaultDisplay().getHeight();

        // maxRadius is the shorter side, and the loop stops below half of it. On a 1080 by 1920
        // display, points sit at radius 10 through 530, 53 in all.
        maxRadius = Math.min(width, height);
        centerX = width / 2.0F;
        centerY = height / 2.0F;

        float phi = 0.f;
        int level = 2;
        for (float radius = 10.0F; radius < maxRadius / 2.0F; radius += 10.0F) {
            // The angle uses sin for x and cos for y, so phi 0 puts the first point directly above
            // the centre in drawing space.
            float x = centerX + (float) Math.sin(phi) * radius;
            float y = centerY + (float) Math.cos(phi) * radius;
            // angleRadian grows with phi. Whenever it passes level, the point takes the blue pool
            // and level rises by one. For example, phi 1.5 gives about 2.36, above 2, so that
            // point is blue; phi 2.0 gives about 3.14, above 3, so that point is blue too.
            double angleRadian = phi / 2.0F * Math.PI;

            ParticleEffectPool pointPool = pool;
            if (angleRadian > level) {
                // spiral_blue
                pointPool = bluePool;
                level++;
            }

            SpiralPoint spiral = new SpiralPoint();
            spiral.radius = radius;
            spiral.angle = phi;
            spiral.effect = new ParticleEffect();
            spiral.effect = pointPool.obtain();
            spiral.x = x;
            spiral.y = y;
            spiral.effect.setPosition(x, y);

            spirals.add(spiral);

            // Each step moves 10 pixels out and 0.5 radians round, which forms the spiral.
            phi += 0.5f;
        }

    }

    @Override
    public final void dispose() {
        // Each point's effect is disposed and removed before the shared batch, templates and pools.
        Iterator<SpiralPoint> iterator = spirals.iterator();
        while (iterator.hasNext()) {
            iterator.next().effect.dispose();
            iterator.remove();
        }

        batch.dispose();
        effect.dispose();
        pool.clear();
        blueEffect.dispose();
        bluePool.clear();
    }

    @Override
    public final void pause() {
    }

    @Override
    public final void render() {
        super.render();

        // The step is fixed per frame and is not scaled by delta time, so the orbit speed follows
        // the frame rate.
        float increment = 0.034906585F;
        for (SpiralPoint spiral : spirals) {
            // Adding the change in radius times sin (and cos) between the old and new angle keeps
            // x = centerX + radius*sin(angle) true, so each point stays on its circle.
            spiral.x += (float) (spiral.radius * (Math.sin(spiral.angle + increment) - Math.sin(spiral.angle)));
            spiral.y += (float) (spiral.radius * (Math.cos(spiral.angle + increment) - Math.cos(spiral.angle)));
            spiral.angle += increment;
            spiral.effect.setPosition(spiral.x, spiral.y);
        }

        batch.begin();
        for (SpiralPoint spiral : spirals) {
            // Particles animate by elapsed time, while the orbit above advances once per frame.
            spiral.effect.draw(batch, Gdx.graphics.getDeltaTime());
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
