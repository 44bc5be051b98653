package app.ui.guide;

import android.content.Context;

/** The setup guide's list adapter as ComponentFactory 8 makes it: it keeps its context. */
public final class SetupAdapter {
    public final Context context;

    public SetupAdapter(Context context) {
        this.context = context;
    }
}
