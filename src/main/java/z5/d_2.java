package z5;

import kotlin.coroutines.Continuation;

/** kotlin.coroutines.Continuation as the minified code names it. */
public interface d_2<T> extends Continuation<T> {
}
