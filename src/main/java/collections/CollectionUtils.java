package collections;

import java.util.Collection;

import kotlin.collections.CollectionsKt;
import kotlin.random.Random;

/** Kotlin's Collection.random(Random) under the name the code uses. */
public final class CollectionUtils {

    private CollectionUtils() {
    }

    public static <T> T random(Collection<? extends T> collection, Random random) {
        return CollectionsKt.random(collection, random);
    }
}
