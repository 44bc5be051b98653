/*
 * Holds TAG, set once at class load from q.f applied to a fixed name; a null result fails right
 * there.
 */
package app.melvelix;

import kotlin.jvm.internal.Intrinsics;

import S0.q;

public abstract class ConstraintsTrackerTags {
    public static final String TAG;

    static {
        String tagWithPrefix = q.f("WorkConstraintsTracker");
        Intrinsics.checkNotNullExpressionValue(tagWithPrefix, "tagWithPrefix(\"WorkConstraintsTracker\")");
        TAG = tagWithPrefix;
    }
}
