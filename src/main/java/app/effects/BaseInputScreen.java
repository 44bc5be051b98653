/*
 * Gives effect screens a libGDX input processor in which every handler returns false, so no event
 * is marked as handled. It also adds a one-time initialize step that draw runs on its first call.
 * Subclasses can override only touchDown and touchDragged, because the touch-up, key, mouse-move
 * and scroll handlers are final.
 */
package app.effects;

import com.badlogic.gdx.InputProcessor;

public class BaseInputScreen implements InputProcessor {
    /**
     * Set by initialize. Draw checks it so the setup runs once, and subclasses can read it to
     * ignore input that arrives before setup.
     */
    public boolean initialized = false;

    public BaseInputScreen() {
    }

    public void initialize() {
        initialized = true;
    }

    public void dispose() {
    }

    // Initializes lazily on the first draw.
    public void draw() {
        if (!initialized) {
            initialize();
        }
    }

    @Override
    public boolean touchDown(int x, int y, int pointer, int button) {
        return false;
    }

    @Override
    public boolean touchDragged(int x, int y, int pointer) {
        return false;
    }

    @Override
    public final boolean touchUp(int x, int y, int pointer, int button) {
        return false;
    }

    @Override
    public final boolean keyDown(int keycode) {
        return false;
    }

    @Override
    public final boolean keyUp(int keycode) {
        return false;
    }

    @Override
    public final boolean keyTyped(char character) {
        return false;
    }

    @Override
    public final boolean mouseMoved(int x, int y) {
        return false;
    }

    @Override
    public final boolean scrolled(float scrollAmountX, float scrollAmountY) {
        return false;
    }
}
