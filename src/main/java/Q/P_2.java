package Q;

import java.util.WeakHashMap;

/** ViewCompat's static view map under this name; the pager adapter only reads it. */
public final class P_2 {
    public static final WeakHashMap a = new WeakHashMap();

    private P_2() {
    }
}
