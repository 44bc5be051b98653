package Q0;

import android.widget.FrameLayout;

import A0.m0_2;

/** A pager page's container row (viewpager2's FragmentViewHolder under this name). */
public final class d_2 extends m0_2 {
    public static int u;

    public d_2(FrameLayout container) {
        super(container);
    }
}
