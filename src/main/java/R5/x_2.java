package R5;

import z5.i_2;

/** kotlinx.coroutines' newCoroutineContext as the code calls it: f joins two contexts. */
public final class x_2 {

    private x_2() {
    }

    public static i_2 f(i_2 first, i_2 second, boolean isNewCoroutine) {
        return first.k(second);
    }
}
