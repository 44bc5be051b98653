package c6;

/** kotlinx.serialization's SerialDescriptorImpl: e the element names, f their descriptors, h the type parameters. */
public final class g_2 implements f_2 {
    public final String serialName;
    public final c_2 kind;
    public final String[] e;
    public final f_2[] f;
    public final f_2[] h;

    public g_2(String serialName, c_2 kind, a_2 builder, f_2[] typeParameters) {
        this.serialName = serialName;
        this.kind = kind;
        this.e = builder.names.toArray(new String[0]);
        this.f = builder.descriptors.toArray(new f_2[0]);
        this.h = typeParameters;
    }

    @Override
    public String a() {
        return serialName;
    }
}
