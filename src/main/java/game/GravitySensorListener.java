/*
 * Turns each accelerometer reading into Box2D gravity: x and y are negated and scaled by 10 and
 * 15, and z is ignored.
 */
package game;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.World;

public final class GravitySensorListener implements SensorEventListener {

    public final World world;

    public GravitySensorListener(World world) {
        this.world = world;
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public final void onSensorChanged(SensorEvent sensorEvent) {
        float[] values = sensorEvent.values;
        float x = (-values[0]) * 10.0f;
        float y = (-values[1]) * 15.0f;
        Vector2 gravity = new Vector2(x, y);
        if (world != null) {
            // A phone held upright reads about (0, 9.81), which gives gravity (0, -147.15). A
            // phone lying flat reads roughly (0, 0) in x and y, so bodies stop falling.
            world.setGravity(gravity);
        }
    }
}
