package o0;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The navigation library's NavigatorState as ActionLambda 2 reads it: f.b is the state flow of the
 * entries whose transitions are in progress, b(entry) marks one complete.
 */
public class i_2 {
    public final Transitions f = new Transitions();

    public void b(g_2 entry) {
        f.entries.remove(entry);
    }

    /** The entries in transition, and b, their state flow. */
    public static final class Transitions {
        public final Set<g_2> entries = new LinkedHashSet<>();
        public final U5.p_2 b = () -> entries;
    }
}
