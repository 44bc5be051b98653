package transport;

import events.Priority;

/** Stand-in for Google data-transport's TransportContext at a priority (not on Maven Central). */
public final class TransportEvent {
    public final String backendName;
    public final Priority priority;

    public TransportEvent(String backendName, Priority priority) {
        this.backendName = backendName;
        this.priority = priority;
    }
}
