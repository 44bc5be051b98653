package coroutines;

import execution.ExecutionContext;

/** The context join a new coroutine starts with: the scope's context plus the added one. */
public final class ContextUtils {

    private ContextUtils() {
    }

    public static ExecutionContext foldCopies(ExecutionContext scopeContext, ExecutionContext addedContext, boolean isNewCoroutine) {
        return scopeContext.plus(addedContext);
    }
}
