package I5;

import kotlin.jvm.internal.ClassReference;

/** kotlin.jvm.internal.Reflection as the minified code names it: a(cls) is getOrCreateKotlinClass. */
public final class r_2 {

    private r_2() {
    }

    public static ClassReference a(Class<?> cls) {
        return Reflection.getOrCreateKotlinClass(cls);
    }

    /** The class as a KType (typeOf), the key BRV-style type pools use. */
    public static kotlin.reflect.KType b(Class<?> cls) {
        return kotlin.jvm.internal.Reflection.typeOf(cls);
    }
}
