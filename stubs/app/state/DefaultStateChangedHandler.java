package app.state;

/** Stand-in for the state layout library's default state-change handler (not on Maven Central); StateDefaults names its one instance. */
public final class DefaultStateChangedHandler {

    public static final DefaultStateChangedHandler INSTANCE = new DefaultStateChangedHandler();

    private DefaultStateChangedHandler() {
    }
}
