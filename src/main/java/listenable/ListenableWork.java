package listenable;

import com.google.common.util.concurrent.ListenableFuture;

/** The ListenableFuture of a worker's result (WorkManager), as TaskRunnable 1 cancels it. */
public interface ListenableWork extends ListenableFuture<Object> {
}
