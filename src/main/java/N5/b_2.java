package N5;

import kotlin.reflect.KClass;

/** kotlin.reflect.KClass as the minified code names it. */
public interface b_2 extends KClass {
}
