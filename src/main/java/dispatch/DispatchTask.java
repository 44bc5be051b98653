package dispatch;

/** The merged task as TaskRunnable 8 makes it: kind 0 ties a dispatcher to its scheduler. */
public final class DispatchTask {
    public final int kind;
    public final Object dispatcher;
    public final Object scheduler;

    public DispatchTask(int kind, Object dispatcher, Object scheduler) {
        this.kind = kind;
        this.dispatcher = dispatcher;
        this.scheduler = scheduler;
    }
}
