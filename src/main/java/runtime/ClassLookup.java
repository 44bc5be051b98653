package runtime;

import kotlin.jvm.internal.Reflection;

/** Reflection.getOrCreateKotlinClass under the readable name the code uses. */
public final class ClassLookup {

    private ClassLookup() {
    }

    public static KotlinClass get(Class<?> cls) {
        return new KotlinClass(Reflection.getOrCreateKotlinClass(cls));
    }
}
