package A0;

import K2.r_2;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A data observer of the picker's pager adapter: kind 1 (the tab mediator's) remakes the tabs on any change
 * of the pages, kind 5 (the adapter's own) updates which page is resumed.
 */
public final class e0_2 extends RecyclerView.AdapterDataObserver {
    public final Object target;
    public final int kind;

    public e0_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged() {
        if (kind == 1) {
            ((J3.TabLayoutMediator) target).populateTabsFromPagerAdapter();
        } else {
            ((r_2) target).b(true);
        }
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        onChanged();
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
        onChanged();
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        onChanged();
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        onChanged();
    }

    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        onChanged();
    }
}
