package R5;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** kotlinx.coroutines' Dispatchers under these names: a is Default (as a context), b is IO. */
public final class F_2 {
    public static final Y5.d_2 a = new Y5.d_2();
    public static final CoroutineDispatcher b = Dispatchers.getIO();

    private F_2() {
    }
}
