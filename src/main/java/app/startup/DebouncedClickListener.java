/*
 * Click listener that runs action only when more than intervalMillis have passed since the
 * previous click.
 */
package app.startup;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

public final class DebouncedClickListener implements View.OnClickListener {

    public final Function1 action;
    public final int intervalMillis;
    public long lastClickTime;

    public DebouncedClickListener(int i, Function1 function1) {
        this.intervalMillis = i;
        this.action = function1;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "v");
        if (System.currentTimeMillis() - this.lastClickTime > this.intervalMillis) {
            this.action.invoke(view);
        }
        // Stamped on every click, suppressed ones too: with 500, taps at t, t+300 and t+700 run
        // only the first, since the gaps are 300 and 400.
        this.lastClickTime = System.currentTimeMillis();
    }
}
