package H3;

/** Stand-in for Google Play services' Api.ClientKey (not on Maven Central); kind tells the merged classes apart. */
public final class e_2 {
    public final int kind;

    public e_2(int kind) {
        this.kind = kind;
    }
}
