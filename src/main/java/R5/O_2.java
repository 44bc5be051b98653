package R5;

import java.util.concurrent.Executor;

import kotlinx.coroutines.ExecutorsKt;

/** A coroutine dispatcher over an executor (executor.asCoroutineDispatcher()) as the code holds it. */
public final class O_2 extends z5.i_2 {
    public O_2(Executor executor) {
        super(ExecutorsKt.from(executor));
    }
}
