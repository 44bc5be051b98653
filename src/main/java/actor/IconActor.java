package actor;

import ads.ScreenMetrics;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * One icon in the game scene (type 0 an app, 1 a photo): its texture drawn over its Box2D body,
 * following the body's position and angle. World units become stage pixels through
 * ScreenMetrics (the world's origin is the centre of the view).
 */
public final class IconActor extends Actor {
    public final int type;
    public final Texture texture;
    public final Body body;
    public final String packageName;

    public IconActor(int type, Texture texture, Body body, String packageName) {
        this.type = type;
        this.texture = texture;
        this.body = body;
        this.packageName = packageName;
        float side = halfExtent() * 2 * ScreenMetrics.scale;
        setSize(side, side);
        setOrigin(side / 2, side / 2);
        follow();
    }

    private float halfExtent() {
        Object userData = body.getUserData();
        return userData instanceof Float ? (Float) userData : 1f;
    }

    private void follow() {
        Vector2 position = body.getPosition();
        float centreX = (position.x + ScreenMetrics.halfWidth) * ScreenMetrics.scale;
        float centreY = (position.y + ScreenMetrics.halfHeight) * ScreenMetrics.scale;
        setPosition(centreX - getWidth() / 2, centreY - getHeight() / 2);
        setRotation(body.getAngle() * MathUtils.radiansToDegrees);
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        follow();
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        batch.draw(texture, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(), 1f, 1f,
                getRotation(), 0, 0, texture.getWidth(), texture.getHeight(), false, false);
    }
}
