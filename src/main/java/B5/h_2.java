package B5;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * kotlin's SuspendLambda (a coroutine body) as the minified code extends it: l is create, o is invokeSuspend.
 * The library's own continuations are handed to l as z5.d_2.
 */
public abstract class h_2 extends SuspendLambda implements z5.d_2<Object> {

    public h_2(int arity, z5.d_2 completion) {
        super(arity, completion);
    }

    public abstract z5.d_2 l(Object value, z5.d_2 completion);

    public abstract Object o(Object result);

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) l(value, asMinified(completion));
    }

    @Override
    public final Object invokeSuspend(Object result) {
        return o(result);
    }

    private static z5.d_2 asMinified(Continuation completion) {
        if (completion == null || completion instanceof z5.d_2) {
            return (z5.d_2) completion;
        }
        return new z5.d_2<Object>() {
            @Override
            public CoroutineContext getContext() {
                return completion.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                completion.resumeWith(result);
            }
        };
    }
}
