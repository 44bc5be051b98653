package coroutinebase;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** kotlin's ContinuationImpl (the state object of a suspended call) under the name the flow copies use. */
public abstract class SuspendLambdaBase extends ContinuationImpl implements coroutines.Continuation<Object> {

    public SuspendLambdaBase(Continuation completion) {
        super(completion);
    }
}
