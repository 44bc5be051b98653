package u;

import java.util.LinkedHashSet;

/** A set of keys (androidx.collection.ArraySet under this name). */
public final class f_2 extends LinkedHashSet<Object> {
    public f_2(int capacity) {
        super(Math.max(capacity, 1));
    }
}
