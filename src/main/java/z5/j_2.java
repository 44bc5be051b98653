/*
 * Holds one shared i_2 over EmptyCoroutineContext; the private constructor leaves a as the only
 * instance.
 */
package z5;

import kotlin.coroutines.EmptyCoroutineContext;

/** kotlin.coroutines.EmptyCoroutineContext under this name. */
public final class j_2 extends i_2 {
    public static final j_2 a = new j_2();

    private j_2() {
        super(EmptyCoroutineContext.INSTANCE);
    }
}
