package profile;

import android.os.Handler;
import android.os.Looper;

/** androidx.core.os.HandlerCompat.createAsync under the name TaskRunnable uses. */
public final class HandlerCompat {

    private HandlerCompat() {
    }

    public static Handler createAsync(Looper looper) {
        return androidx.core.os.HandlerCompat.createAsync(looper);
    }
}
