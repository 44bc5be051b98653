/*
 * Resumption object for a DefaultPageChange's runSuspend. On resume it keeps the result, sets
 * label's high bit and re-enters the owner with a null action and itself, returning the owner's
 * result.
 */
package app.wallpaper.retry;

import coroutinebase.SuspendLambdaBase;

import slots.ScopeNode;

import pages.DefaultPageChange;

import coroutines.Continuation;

public final class ResultContinuation extends SuspendLambdaBase {
    public ScopeNode node;
    public Object result;
    public int label;
    public final DefaultPageChange owner;

    public ResultContinuation(DefaultPageChange defaultPageChange, Continuation continuation) {
        super(continuation);
        this.owner = defaultPageChange;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the high bit marks the call as resumed
        this.label |= Integer.MIN_VALUE;
        return this.owner.runSuspend(null, this);
    }
}
