package coroutines;

import execution.ExecutionContext;

/** A coroutine with no parent job (kotlinx.coroutines' StandaloneCoroutine). */
public final class StandaloneTask extends BaseTask {
    public final boolean active;

    public StandaloneTask(ExecutionContext context, boolean active) {
        super(context);
        this.active = active;
    }
}
