package d1;

import androidx.work.impl.utils.futures.SettableFuture;

/** WorkManager's SettableFuture as the code calls it: l is setException; the rest hand on to it. */
public final class j_2 {

    public final SettableFuture<Object> future = SettableFuture.create();

    public boolean isDone() {
        return future.isDone();
    }

    public boolean cancel(boolean mayInterruptIfRunning) {
        return future.cancel(mayInterruptIfRunning);
    }

    public boolean l(Throwable throwable) {
        return future.setException(throwable);
    }
}
