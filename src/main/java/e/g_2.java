package e;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The no-op callback androidx.activity hands to DispatchLambda's 0-arg constructor (kind 1). */
public final class g_2 {
    public static final Function0<Unit> b = () -> Unit.INSTANCE;

    private g_2() {
    }
}
