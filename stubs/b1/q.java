package b1;

/** Stand-in for Google Play services' Api (not on Maven Central): a named API with its client builder and key. */
public final class q {
    public final String name;
    public final Object clientBuilder;
    public final Object clientKey;

    public q(String name, Object clientBuilder, Object clientKey) {
        this.name = name;
        this.clientBuilder = clientBuilder;
        this.clientKey = clientKey;
    }
}
