package c6;

/** kotlinx.serialization's ContextDescriptor: a descriptor tagged with the class it serializes. */
public final class b_2 implements f_2 {
    public final f_2 original;
    public final Object kClass;

    public b_2(f_2 original, Object kClass) {
        this.original = original;
        this.kClass = kClass;
    }

    @Override
    public String a() {
        return original.a() + "(" + kClass + ")";
    }
}
