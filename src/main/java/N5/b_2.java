package N5;

import kotlin.reflect.KClass;

/** kotlin.reflect.KClass under this name. */
public interface b_2 extends KClass {
}
