package z5;

import kotlin.coroutines.CoroutineContext;

/** A kotlin.coroutines.CoroutineContext as the code holds it: l is get, k is plus. */
public class i_2 {
    public final CoroutineContext context;

    public i_2(CoroutineContext context) {
        this.context = context;
    }

    public Object l(e_2 key) {
        return context.get(key.key);
    }

    public i_2 k(i_2 other) {
        return new i_2(context.plus(other.context));
    }
}
