/*
 * Stage that first hands touch-down and drag events to an optional listener, then runs the normal
 * Stage handling.
 */
package game;

import app.effects.BaseInputScreen;

import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.scenes.scene2d.Stage;

public final class ForwardingStage extends Stage {

    /**
     * This field is public and null by default; while it is null, events go only to the Stage.
     */
    public BaseInputScreen listener;

    @Override
    public final boolean touchDown(int screenX, int screenY, int pointer, int button) {
        InputProcessor inputProcessor = listener;
        if (inputProcessor != null) {
            inputProcessor.touchDown(screenX, screenY, pointer, button);
        }
        // The listener's return value is dropped, so only the Stage's own result tells the caller
        // whether the event was handled.
        return super.touchDown(screenX, screenY, pointer, button);
    }

    @Override
    public final boolean touchDragged(int screenX, int screenY, int pointer) {
        InputProcessor inputProcessor = listener;
        if (inputProcessor != null) {
            inputProcessor.touchDragged(screenX, screenY, pointer);
        }
        return super.touchDragged(screenX, screenY, pointer);
    }
}
