/*
 * Resumption object for SharedBuffer.collect. On resume it stores the result in value, sets
 * label's high bit and calls the static collect with the owning buffer and itself. The caller
 * always gets the suspension marker, not collect's return value.
 */
package app.wallpaper.retry;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import coroutinebase.SuspendLambdaBase;

import jobs.JobNode;

import coroutines.Continuation;

public final class JobContinuation extends SuspendLambdaBase {
    public JobNode job;
    public SuspendAction next;
    public SharedBuffer owner;
    public SlotSelector node;
    public Object value;
    public int label;
    public final SharedBuffer owner2;

    public JobContinuation(SharedBuffer sharedBuffer, Continuation continuation) {
        super(continuation);
        this.owner2 = sharedBuffer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // the high bit marks the call as resumed
        this.label |= Integer.MIN_VALUE;
        SharedBuffer.collect(this.owner2, null, this);
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
