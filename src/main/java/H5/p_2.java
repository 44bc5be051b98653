package H5;

import kotlin.jvm.functions.Function2;

/** kotlin.jvm.functions.Function2 as the minified code names it: f is invoke. */
public interface p_2 extends Function2<Object, Object, Object> {

    Object f(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return f(first, second);
    }
}
