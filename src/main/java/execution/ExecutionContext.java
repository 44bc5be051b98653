package execution;

import kotlin.coroutines.CoroutineContext;

/** A coroutine context (kotlin.coroutines.CoroutineContext) under the name the code uses; get and plus hand on to it. */
public class ExecutionContext {
    public final CoroutineContext context;

    public ExecutionContext(CoroutineContext context) {
        this.context = context;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return context.get(key);
    }

    public final ExecutionContext plus(ExecutionContext other) {
        return new ExecutionContext(context.plus(other.context));
    }
}
