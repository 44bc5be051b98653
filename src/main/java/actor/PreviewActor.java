package actor;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * The wallpaper behind the icons: the texture scaled to the stage's height (and at least its
 * width), shifted by the home screen's scroll offset in pixels (xPixelOffset, yPixelOffset).
 */
public final class PreviewActor extends Actor {
    public Texture texture;
    public int xPixelOffset;
    public int yPixelOffset;

    @Override
    public void draw(Batch batch, float parentAlpha) {
        if (texture == null || getStage() == null) {
            return;
        }
        float stageWidth = getStage().getWidth();
        float stageHeight = getStage().getHeight();
        float factor = Math.max(stageHeight / texture.getHeight(), stageWidth / texture.getWidth());
        float width = texture.getWidth() * factor;
        float height = texture.getHeight() * factor;
        batch.draw(texture, xPixelOffset, -yPixelOffset + (stageHeight - height), width, height);
    }
}
