/*
 * Resumption object for a ForwardingAction's invokeAction. Resuming stores the result, sets
 * label's high bit and re-invokes the action with a null argument and itself, returning what the
 * action returns.
 */
package app.wallpaper.retry;

import actions.ForwardingAction;

import coroutinebase.SuspendLambdaBase;

import coroutines.Continuation;

public final class NextContinuation extends SuspendLambdaBase {
    public Object result;
    public ForwardingAction next;
    public int label;
    public final ForwardingAction owner;

    public NextContinuation(ForwardingAction forwardingAction, Continuation continuation) {
        super(continuation);
        this.owner = forwardingAction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the high bit marks the call as resumed
        this.label |= Integer.MIN_VALUE;
        return this.owner.invokeAction(null, this);
    }
}
