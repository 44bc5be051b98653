package h1;

import java.util.Collections;
import java.util.List;

/** Kotlin's listOf(element) as the minified code names it. */
public final class a_2 {

    private a_2() {
    }

    public static List u(Object element) {
        return Collections.singletonList(element);
    }
}
