package z5;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

/** ContinuationInterceptor.Key (the dispatcher's key in a coroutine context) under this name. */
public final class e_2 {
    public static final e_2 a = new e_2(ContinuationInterceptor.Key);

    public final CoroutineContext.Key<?> key;

    private e_2(CoroutineContext.Key<?> key) {
        this.key = key;
    }
}
