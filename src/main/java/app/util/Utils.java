package app.util;

import android.view.View;

import app.startup.DebouncedClickListener;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The lazy and click helpers the picker calls. */
public final class Utils {

    private Utils() {
    }

    public static x5.Lazy lazy(x5.LazyThreadSafetyMode mode, Function0 initializer) {
        kotlin.Lazy lazy = LazyKt.lazy(mode.toKotlin(), initializer);
        return new x5.Lazy() {
            @Override
            public Object getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }
        };
    }

    /** Runs the action on a click, ignoring repeated taps closer than half a second. */
    public static void setOnClick(View view, Function1 action) {
        view.setOnClickListener(new DebouncedClickListener(500, action::invoke));
    }
}
