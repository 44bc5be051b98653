package slots;

import coroutines.Continuation;

/** The shared "no continuations to resume" array of kotlinx's shared flows. */
public final class SlotConstants {

    public static final Continuation[] EMPTY_RESUMES = new Continuation[0];

    private SlotConstants() {
    }
}
