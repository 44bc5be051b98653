package y5;

import java.util.Collections;
import java.util.Iterator;

/** Kotlin's shared empty iterator as the minified code names it. */
public final class n_2 {

    public static final Iterator a = Collections.emptyIterator();

    private n_2() {
    }
}
