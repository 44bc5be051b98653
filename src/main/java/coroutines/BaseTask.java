package coroutines;

import execution.ExecutionContext;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;

/** A coroutine to be started in a context: start hands on to kotlinx.coroutines' launch. */
public abstract class BaseTask {
    public final ExecutionContext context;
    public Job job;

    protected BaseTask(ExecutionContext context) {
        this.context = context;
    }

    /** start is the CoroutineStart ordinal plus one (1 = DEFAULT); the block runs with the launched coroutine as its scope. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public final void start(int start, Object receiver, Function2 block) {
        job = BuildersKt.launch(GlobalScope.INSTANCE, context.context, CoroutineStart.values()[start - 1], block);
    }
}
