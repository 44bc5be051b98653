package sending;

/** Stand-in for Google data-transport's ForcedSender target (not on Maven Central): the transport to flush. */
public final class TransportSender {
    public final Object transport;

    public TransportSender(Object transport) {
        this.transport = transport;
    }
}
