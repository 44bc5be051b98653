package app.util;

import kotlin.jvm.functions.Function0;

/** kotlin.Lazy under the name these screens use: the one lazy.LazyPrefs. */
public final class LazyPrefs extends lazy.LazyPrefs {

    public LazyPrefs(Function0<?> initializer) {
        super(initializer);
    }
}
