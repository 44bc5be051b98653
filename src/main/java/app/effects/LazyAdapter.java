package app.effects;

import com.badlogic.gdx.ApplicationAdapter;

/**
 * Records whether create() has run, so render() can create on demand.
 */
public class LazyAdapter extends ApplicationAdapter {
    public boolean created = false;

    @Override
    public void create() {
        super.create();
        // Subclass overrides must call super.create(), or render() calls create() again on every
        // frame.
        created = true;
    }

    // Creates lazily on the first frame if create() has not run yet.
    @Override
    public void render() {
        if (!created) {
            create();
        }
        super.render();
    }

}
