package S0;

import androidx.work.Logger;

/** WorkManager's Logger statics under these names. */
public final class q {

    private q() {
    }

    public static String f(String tag) {
        return Logger.tagWithPrefix(tag);
    }
}
