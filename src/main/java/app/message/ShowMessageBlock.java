/*
 * A coroutine body written out by hand. invoke uses create to make a fresh copy tied to the given
 * completion and runs it at once. invokeSuspend never suspends: it rethrows a failed resume
 * result, otherwise shows the toast and finishes with Unit.
 */
package app.message;

import android.content.Context;
import android.widget.Toast;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Coroutine body run on the main thread: shows the message as a short toast. */
public final class ShowMessageBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final String message;

    public ShowMessageBlock(Context context, String message, Continuation completion) {
        // Arity 2 matches Function2's two arguments, the scope and the continuation.
        super(2, completion);
        this.context = context;
        this.message = message;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        // The scope value is dropped, because the body needs only the context and the message.
        return new ShowMessageBlock(context, message, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ShowMessageBlock) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // A failed result is rethrown here, so the toast is skipped in that case.
        kotlin.ResultKt.throwOnFailure(result);
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }
}
