package R5;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

/** A coroutine to start, as the code holds it: T(1, receiver, block) starts block (CoroutineStart.DEFAULT) in its context. */
public abstract class a_2 {
    public final z5.i_2 context;

    protected a_2(z5.i_2 context) {
        this.context = context;
    }

    public final void T(int start, Object receiver, Object block) {
        BuildersKt.launch(GlobalScope.INSTANCE, context.context, CoroutineStart.values()[start - 1], (Function2) block);
    }
}
