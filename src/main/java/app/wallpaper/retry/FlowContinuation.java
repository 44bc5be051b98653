/*
 * Resumption object for a ChainedReceiver's suspending runSuspend. On resume it keeps the result,
 * sets label's high bit and calls back into the receiver with itself, passing on whatever the
 * receiver returns.
 */
package app.wallpaper.retry;

import coroutinebase.SuspendLambdaBase;

import receivers.ChainedReceiver;

import coroutines.Continuation;

public final class FlowContinuation extends SuspendLambdaBase {
    public ChainedReceiver flow;
    public Object result;
    public int label;
    public SuspendAction nextAction;
    public final ChainedReceiver owner;

    public FlowContinuation(ChainedReceiver chainedReceiver, Continuation continuation) {
        super(continuation);
        this.owner = chainedReceiver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the high bit marks the call as resumed
        this.label |= Integer.MIN_VALUE;
        return this.owner.runSuspend(null, this);
    }
}
