/*
 * Resumption object for FlowUtils.awaitFirst, with no owner. Resuming stores the result, sets
 * label's high bit and calls awaitFirst again with two null arguments and itself.
 */
package app.wallpaper.retry;

import coroutinebase.SuspendLambdaBase;

import kotlin.jvm.internal.Ref.ObjectRef;

import coroutines.Continuation;

public final class StateContinuation extends SuspendLambdaBase {
    public Object result;
    public ObjectRef state;
    public int label;

    public StateContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the high bit marks the call as resumed
        this.label |= Integer.MIN_VALUE;
        return FlowUtils.awaitFirst(null, null, this);
    }
}
