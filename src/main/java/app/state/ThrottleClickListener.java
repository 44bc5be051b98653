/*
 * Wraps an action so that a click runs it only when more than the configured interval has passed
 * since the last accepted click; rejected clicks do not restart the timer.
 */
package app.state;

import android.view.View;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ThrottleClickListener implements View.OnClickListener {

    public long lastClickTime;
    public final long intervalMs;
    public final TimeUnit unit;
    public final Function1 action;


    public ThrottleClickListener(long intervalMs, TimeUnit unit, DispatchLambda action) {

        this.intervalMs = intervalMs;
        this.unit = unit;
        this.action = action;
    }

    @Override
    public final void onClick(View v) {

        Intrinsics.checkNotNullParameter(v, "v");
        long currentTime = System.currentTimeMillis();
        // With a 500 ms interval, clicks at 1000 and 1400 ms fire once, because 400 is not greater
        // than 500; a click at 1501 fires again. lastClickTime starts at 0, so the first click
        // fires.
        if (currentTime - this.lastClickTime > this.unit.toMillis(this.intervalMs)) {
            this.lastClickTime = currentTime;
            this.action.invoke(v);
        }
    }
}
