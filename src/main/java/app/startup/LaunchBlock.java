package app.startup;

import billing.BillingManager;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** The coroutine body BackgroundLauncher starts after a purchase: BillingManager queries the purchases again. */
public final class LaunchBlock extends Lambda<Object> implements Function2<Object, Continuation<? super kotlin.Unit>, Object> {

    public LaunchBlock(int arity, Continuation<?> completion) {
        super(arity);
    }

    @Override
    public Object invoke(Object scope, Continuation<? super kotlin.Unit> continuation) {
        return BillingManager.INSTANCE.queryProducts(continuation);
    }
}
