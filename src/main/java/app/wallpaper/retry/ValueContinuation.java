/*
 * Resumption object for RetryChecker.invokeAction. On resume the result goes into value, not
 * result; label's high bit is set and the checker is re-invoked with a null argument and itself.
 */
package app.wallpaper.retry;

import coroutinebase.SuspendLambdaBase;

import coroutines.Continuation;

public final class ValueContinuation extends SuspendLambdaBase {
    public RetryChecker next;
    public Object result;
    public Object value;
    public int label;
    public final RetryChecker owner;

    public ValueContinuation(RetryChecker retryChecker, Continuation continuation) {
        super(continuation);
        this.owner = retryChecker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // the high bit marks the call as resumed
        this.label |= Integer.MIN_VALUE;
        return this.owner.invokeAction(null, this);
    }
}
