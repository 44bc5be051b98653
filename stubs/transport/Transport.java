package transport;

import events.Priority;

/** Stand-in for Google data-transport's TransportImpl (not on Maven Central): transportContext names its backend. */
public final class Transport {
    public final Context transportContext;

    public Transport(String backendName) {
        this.transportContext = new Context(backendName);
    }

    /** The transport's backend; withPriority gives the event to upload. */
    public static final class Context {
        public final String backendName;

        public Context(String backendName) {
            this.backendName = backendName;
        }

        public TransportEvent withPriority(Priority priority) {
            return new TransportEvent(backendName, priority);
        }
    }
}
