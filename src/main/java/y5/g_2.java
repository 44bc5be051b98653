package y5;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** CollectionsKt as the minified code calls it: e0(iterable, comparator) is sortedWith. */
public final class g_2 {

    private g_2() {
    }

    public static List e0(Iterable iterable, Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    /** first(list). */
    public static Object T(List list) {
        return CollectionsKt.first(list);
    }
}
