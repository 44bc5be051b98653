package A0;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView.Adapter under the member names the picker's pager adapter overrides: a item count,
 * b item id, r create, i bind, h/s attached to / detached from the RecyclerView, u view attached, w view
 * recycled, t failed to recycle; x/y register / unregister a data observer; b asks for stable ids.
 */
public abstract class L extends RecyclerView.Adapter<m0_2> {
    /** Whether item ids are stable; set before the first observer registers. */
    public boolean b;
    /** The adapter's observers: a() tells whether any is registered, notifyInserted(start, count) announces new items. */
    public final Observers a_3 = new Observers();
    public final Observers notifier = a_3;

    public final class Observers {
        public boolean a() {
            return hasObservers();
        }

        public void notifyInserted(int positionStart, int itemCount) {
            notifyItemRangeInserted(positionStart, itemCount);
        }
    }

    @Override
    public void registerAdapterDataObserver(@NonNull RecyclerView.AdapterDataObserver observer) {
        if (b && !hasStableIds() && !hasObservers()) {
            setHasStableIds(true);
        }
        super.registerAdapterDataObserver(observer);
    }

    public abstract int a();

    public long b(int position) {
        return RecyclerView.NO_ID;
    }

    public abstract m0_2 r(RecyclerView parent, int viewType);

    public abstract void i(m0_2 holder, int position);

    public void h(RecyclerView recyclerView) {
    }

    public void s(RecyclerView recyclerView) {
    }

    public void u(m0_2 holder) {
    }

    public void w(m0_2 holder) {
    }

    public boolean t(m0_2 holder) {
        return false;
    }

    public final void x(RecyclerView.AdapterDataObserver observer) {
        registerAdapterDataObserver(observer);
    }

    public final void y(RecyclerView.AdapterDataObserver observer) {
        unregisterAdapterDataObserver(observer);
    }

    @Override
    public final int getItemCount() {
        return a();
    }

    @Override
    public final long getItemId(int position) {
        return b(position);
    }

    @NonNull
    @Override
    public final m0_2 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return r((RecyclerView) parent, viewType);
    }

    @Override
    public final void onBindViewHolder(@NonNull m0_2 holder, int position) {
        holder.e = getItemId(position);
        i(holder, position);
    }

    @Override
    public final void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        h(recyclerView);
    }

    @Override
    public final void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        s(recyclerView);
    }

    @Override
    public final void onViewAttachedToWindow(@NonNull m0_2 holder) {
        u(holder);
    }

    @Override
    public final void onViewRecycled(@NonNull m0_2 holder) {
        w(holder);
    }

    @Override
    public final boolean onFailedToRecycleView(@NonNull m0_2 holder) {
        return t(holder);
    }
}
