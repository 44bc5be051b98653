/*
 * Resumption object for FlowUtils.awaitFirstMatch, with no owner. On resume it records the result,
 * sets label's high bit and calls the static method again with a null argument and itself.
 */
package app.wallpaper.retry;

import actions.StepAction;

import coroutinebase.SuspendLambdaBase;

import kotlin.jvm.internal.Ref.ObjectRef;

import coroutines.Continuation;

public final class NodeContinuation extends SuspendLambdaBase {
    public Object value;
    public ObjectRef flow;
    public StepAction next;
    public int label;

    public NodeContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // the high bit marks the call as resumed
        this.label |= Integer.MIN_VALUE;
        return FlowUtils.awaitFirstMatch(null, this);
    }
}
