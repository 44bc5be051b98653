package runtime;

import kotlin.reflect.KClass;

/** A Kotlin class reference (KClass) as ClassLookup gives it. */
public final class KotlinClass {
    public final KClass<?> kClass;

    public KotlinClass(KClass<?> kClass) {
        this.kClass = kClass;
    }
}
