package app.ui.setup;

/** What ComponentFactory 0 builds around a b0.i_2 (a library lambda that nothing creates): it keeps it. */
public final class NavigationState {
    public final b0.i_2 source;

    public NavigationState(b0.i_2 source) {
        this.source = source;
    }
}
