package T2;

import android.content.Context;

/** Stand-in for Google Play services' GoogleApi (not on Maven Central): an API bound to a context. */
public class f_2 {
    public final Context context;
    public final b1.q api;
    public final b_2 options;
    public final e_2 settings;

    public f_2(Context context, b1.q api, b_2 options, e_2 settings) {
        this.context = context;
        this.api = api;
        this.options = options;
        this.settings = settings;
    }
}
