package S2;

/** Stand-in for Google Play services' Feature (not on Maven Central): a named, versioned service feature. */
public final class d_2 {
    public final String name;
    public final long version;

    public d_2(String name, long version) {
        this.name = name;
        this.version = version;
    }
}
