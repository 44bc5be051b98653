package K0;

/** The static helper that the serialization copies call as K0.j_2. */
public final class j_2 {

    private j_2() {
    }

    /** kotlinx.serialization's buildSerialDescriptor: runs builderAction on a new builder and describes its elements. */
    public static c6.f_2 b(String serialName, c6.c_2 kind, c6.f_2[] typeParameters, kotlin.jvm.functions.Function1 builderAction) {
        c6.a_2 builder = new c6.a_2(serialName);
        builderAction.invoke(builder);
        return new c6.g_2(serialName, kind, builder, typeParameters);
    }
}
