package app.melvelix;

import I5.i_2;

import S0.q;

public abstract class ConstraintsTrackerTags {
    public static final String TAG;

    static {
        // Computed once at class load; every user shares this tag.
        String tagWithPrefix = q.f("WorkConstraintsTracker");
        i_2.d(tagWithPrefix, "tagWithPrefix(\"WorkConstraintsTracker\")");
        TAG = tagWithPrefix;
    }
}
