package b6;

import kotlin.reflect.KClass;

/** kotlinx.serialization's PolymorphicSerializer as the copies read it: b is its base class. */
public final class c_2 {
    public final KClass<?> b;

    public c_2(KClass<?> baseClass) {
        this.b = baseClass;
    }
}
