/*
 * Observes a lifecycle and acts on the first event that arrives after the fragment manager's state
 * is no longer saved. It then stops observing and binds the holder's fragment.
 */
package Q0;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.picker.PagerFragmentAdapter;

/** Retries placing a page's fragment once the fragment manager may commit again. */
public final class b_2 implements LifecycleEventObserver {
    public final PagerFragmentAdapter adapter;
    public final d_2 holder;

    public b_2(PagerFragmentAdapter adapter, d_2 holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (adapter.fragmentManager.isStateSaved()) {
            return;
        }
        source.getLifecycle().removeObserver(this);
        // A row that is no longer attached to the window by then is skipped, so no fragment is
        // placed into an off-screen container.
        if (holder.itemView.isAttachedToWindow()) {
            adapter.bindFragmentToHolder(holder);
        }
    }
}
