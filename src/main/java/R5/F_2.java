package R5;

/** kotlinx.coroutines' Dispatchers.Default (as a context) under the name F_2.a. */
public final class F_2 {
    public static final Y5.d_2 a = new Y5.d_2();

    private F_2() {
    }
}
