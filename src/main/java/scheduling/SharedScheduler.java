package scheduling;

import execution.ExecutionContext;

import kotlinx.coroutines.CoroutineDispatcher;

/** A shared coroutine dispatcher (Dispatchers.Default) as an ExecutionContext. */
public final class SharedScheduler extends ExecutionContext {

    public SharedScheduler(CoroutineDispatcher dispatcher) {
        super(dispatcher);
    }
}
