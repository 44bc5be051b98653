/*
 * Defers binding a page's fragment until its container FrameLayout has a parent. The check runs on
 * each layout change of the view this listener is added to.
 */
package Q0;

import android.view.View;
import android.widget.FrameLayout;

import app.picker.PagerFragmentAdapter;

/** Places a page's fragment once its container has been laid out inside the pager. */
public final class a_2 implements View.OnLayoutChangeListener {
    public final PagerFragmentAdapter adapter;
    public final FrameLayout container;
    public final d_2 holder;

    public a_2(PagerFragmentAdapter adapter, FrameLayout container, d_2 holder) {
        this.adapter = adapter;
        this.container = container;
        this.holder = holder;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (container.getParent() != null) {
            // The listener removes itself before binding, so each listener binds at most once.
            container.removeOnLayoutChangeListener(this);
            adapter.bindFragmentToHolder(holder);
        }
    }
}
