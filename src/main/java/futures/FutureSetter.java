package futures;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * WorkManager's SettableFuture as the copies read it: value is what it holds (a CancelledState once
 * cancelled, the future it follows after setFuture).
 */
public class FutureSetter<V> {

    public volatile Object value;

    public boolean cancel(boolean mayInterruptIfRunning) {
        if (value != null) {
            return false;
        }
        value = new CancelledState(mayInterruptIfRunning);
        return true;
    }

    public boolean setFuture(ListenableFuture<? extends V> future) {
        if (value != null) {
            return false;
        }
        value = future;
        return true;
    }
}
