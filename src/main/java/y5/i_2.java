package y5;

import kotlin.collections.CollectionsKt;

/** CollectionsKt.collectionSizeOrDefault as the minified code calls it: M(default, iterable). */
public final class i_2 {

    private i_2() {
    }

    public static int M(int defaultSize, Iterable<?> iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
