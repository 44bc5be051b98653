package app.ui.sheet;

import androidx.core.view.ViewKt;

import com.melvalia.dynamic.exciting.phonetheme.dynamic_wallpaper.view.CustomBottomSheetView;

import kotlin.Unit;

/** Puts the sheet in a state once it has been laid out (its heights depend on its own height). */
public final class StateRunnable implements Runnable {
    private final CustomBottomSheetView view;
    private final int state;
    private final boolean animate;

    public StateRunnable(CustomBottomSheetView view, int state, boolean animate) {
        this.view = view;
        this.state = state;
        this.animate = animate;
    }

    @Override
    public void run() {
        ViewKt.doOnLayout(view, v -> {
            view.setState2(state, animate);
            return Unit.INSTANCE;
        });
    }
}
