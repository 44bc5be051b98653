package c6;

/** kotlinx.serialization's descriptor kinds the copies name: h open polymorphic, i contextual. */
public final class c_2 {
    public static final c_2 h = new c_2("OPEN");
    public static final c_2 i = new c_2("CONTEXTUAL");

    public final String name;

    public c_2(String name) {
        this.name = name;
    }
}
