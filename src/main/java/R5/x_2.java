package R5;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import z5.i_2;

/**
 * kotlinx.coroutines' builders as the code calls them: l(scope, context, block, mask) is launch with
 * the default start; f joins two contexts (newCoroutineContext).
 */
public final class x_2 {

    private x_2() {
    }

    public static Job l(CoroutineScope scope, CoroutineContext context, Function2 block, int defaultsMask) {
        return BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, block);
    }

    public static i_2 f(i_2 first, i_2 second, boolean isNewCoroutine) {
        return first.k(second);
    }
}
