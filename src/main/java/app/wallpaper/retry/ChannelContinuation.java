/*
 * Resumption object for a suspending call on a StateHolder. When resumed it stores the result in
 * value2, sets the high bit of label and re-enters the holder's runSuspend with itself. It returns
 * the suspension marker whatever runSuspend returns.
 */
package app.wallpaper.retry;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import coroutinebase.SuspendLambdaBase;

import jobs.JobNode;

import coroutines.Continuation;

public final class ChannelContinuation extends SuspendLambdaBase {
    public SuspendAction next;
    public StateHolder owner;
    public AtomicSlot node;
    public JobNode job;
    public Object value;
    public Object value2;
    public int label;
    public final StateHolder owner2;

    public ChannelContinuation(StateHolder stateHolder, Continuation continuation) {
        super(continuation);
        this.owner2 = stateHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value2 = obj;
        // the high bit marks the call as resumed
        this.label |= Integer.MIN_VALUE;
        this.owner2.runSuspend(null, this);
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
