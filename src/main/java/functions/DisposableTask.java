package functions;

import kotlin.jvm.functions.Function0;

/** A function of no arguments that a lazy value is built from (kotlin Function0). */
public interface DisposableTask extends Function0<Object> {
}
