package W5;

import kotlinx.coroutines.Dispatchers;

/** kotlinx.coroutines' main dispatcher (MainDispatcherLoader.dispatcher) as the code holds it. */
public final class o_2 {
    public static final z5.i_2 a = new z5.i_2(Dispatchers.getMain());

    private o_2() {
    }
}
