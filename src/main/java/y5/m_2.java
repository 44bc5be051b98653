package y5;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** CollectionsKt as the minified code calls it: P(list, predicate) removes the items the predicate accepts. */
public final class m_2 {

    private m_2() {
    }

    public static boolean P(List list, Function1 predicate) {
        return CollectionsKt.removeAll(list, predicate);
    }
}
