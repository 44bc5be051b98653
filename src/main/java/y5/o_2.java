package y5;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's shared empty list as the minified code names it. */
public final class o_2 {

    public static final List a = CollectionsKt.emptyList();

    private o_2() {
    }
}
