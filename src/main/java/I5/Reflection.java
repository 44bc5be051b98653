package I5;

import kotlin.jvm.internal.ClassReference;

/** kotlin.jvm.internal.Reflection.getOrCreateKotlinClass as the minified code names it: the class as a KClass. */
public final class Reflection {

    private Reflection() {
    }

    public static ClassReference getOrCreateKotlinClass(Class<?> cls) {
        return new ClassReference(cls);
    }
}
