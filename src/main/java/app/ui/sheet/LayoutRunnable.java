package app.ui.sheet;

import androidx.core.view.ViewKt;

import com.melvalia.dynamic.exciting.phonetheme.dynamic_wallpaper.view.CustomBottomSheetView;

import kotlin.Unit;

/**
 * Fills a height the attributes left open, once the sheet has been laid out: kinds 0 and 1 the half
 * height (half the sheet), kind 2 the expanded height (the whole sheet).
 */
public final class LayoutRunnable implements Runnable {
    private final CustomBottomSheetView view;
    private final int kind;

    public LayoutRunnable(CustomBottomSheetView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        ViewKt.doOnLayout(view, v -> {
            if (kind == 2) {
                view.expandedHeight = view.getHeight();
            } else {
                view.halfExpendHeight = view.getHeight() / 2;
            }
            return Unit.INSTANCE;
        });
    }
}
