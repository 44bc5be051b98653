package worker;

import futures.FutureSetter;

/** A WorkManager worker as TaskRunnable 1 reads it: resultFuture is the future of its result. */
public class ForegroundWorker {
    public final FutureSetter<Object> resultFuture = new FutureSetter<>();
}
