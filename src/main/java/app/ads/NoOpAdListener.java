package app.ads;

/**
 * A listener with an empty b, so nothing reacts to these events.
 */
public final class NoOpAdListener extends v2.a_2 {
    @Override
    public final void b(v2.h_2 error) {
    }
}
