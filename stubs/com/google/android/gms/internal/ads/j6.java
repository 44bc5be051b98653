/* Stand-in for a Google Mobile Ads SDK internal (not served by Maven Central): the flags setup and one flag's key. */
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class j6 {
    public static final String p9 = "init_on_bg_thread";

    /** Loads the flags for this context; the stand-in has none to load. */
    public static void a(Context context) {
    }
}
