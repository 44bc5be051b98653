/*
 * Holds one spiral point's orbit radius, current angle, drawing position and particle effect.
 */
package app.effects;

import com.badlogic.gdx.graphics.g2d.ParticleEffect;

public final class SpiralPoint {
    public float radius;
    public float angle;
    public ParticleEffect effect;
    public float x;
    public float y;
}
