package foreground;

import androidx.work.ListenableWorker;

import futures.FutureSetter;

/** WorkManager's WorkerWrapper as TaskRunnable 9 reads it: future is the run's future, worker the worker it runs. */
public final class WorkerWrapper {
    public final FutureSetter<Object> future = new FutureSetter<>();
    public final ListenableWorker worker;

    public WorkerWrapper(ListenableWorker worker) {
        this.worker = worker;
    }
}
