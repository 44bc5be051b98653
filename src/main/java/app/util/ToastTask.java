/*
 * A coroutine body that shows a short toast of a given text on a given context. invoke builds a
 * fresh copy through create, bound to the new continuation, and then runs invokeSuspend.
 * invokeSuspend rethrows a failed resume result before it shows the toast and finishes with Unit.
 */
package app.util;

import android.content.Context;
import android.widget.Toast;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** A coroutine body that shows a short toast of the text. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ToastTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final String text;

    public ToastTask(Context context, String text, Continuation completion) {
        // The arity of 2 matches Function2: a scope and a continuation.
        super(2, completion);
        this.context = context;
        this.text = text;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ToastTask(context, text, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ToastTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }
}
