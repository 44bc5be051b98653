/*
 * Decides which added fragment may reach RESUMED, on page changes (Q0.c_2), data changes (e0_2
 * kind 5) and host lifecycle events (E0.b_2). Only the fragment whose item id matches the current
 * page's is resumed. Every other added fragment is capped at STARTED and hidden from the options
 * menu. primaryItemId remembers the last choice, so repeated calls without a data change do
 * nothing.
 */
package K2;

import android.view.ViewParent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.picker.PagerFragmentAdapter;

/**
 * Keeps the fragment of the pager's current page RESUMED and the other pages' fragments STARTED
 * (viewpager2's FragmentMaxLifecycleEnforcer under this name). b, c and d hold the page callback,
 * data observer and lifecycle observer the adapter registers; f the pager; t the adapter.
 */
public final class r_2 {
    public Object b;
    public Object c;
    public Object d;
    public ViewPager2 f;
    public final Object t;
    private long primaryItemId = RecyclerView.NO_ID;

    public r_2(PagerFragmentAdapter adapter) {
        this.t = adapter;
    }

    /**
     * The ViewPager2 holds its RecyclerView as a direct child, so the parent must be the pager;
     * any other parent throws.
     */
    public static ViewPager2 a(RecyclerView recyclerView) {
        ViewParent parent = recyclerView.getParent();
        if (parent instanceof ViewPager2) {
            return (ViewPager2) parent;
        }
        throw new IllegalStateException("Expected ViewPager2 instance. Got: " + parent);
    }

    public void b(boolean dataSetChanged) {
        PagerFragmentAdapter adapter = (PagerFragmentAdapter) t;
        // Returns early in three cases: once the fragment manager has saved state, because a
        // commit would then throw; before the pager f is set; and while the pager is scrolling, so
        // that lifecycles change only at rest.
        if (adapter.fragmentManager.isStateSaved() || f == null || f.getScrollState() != ViewPager2.SCROLL_STATE_IDLE) {
            return;
        }
        if (adapter.fragments.j() == 0 || adapter.a() == 0) {
            return;
        }
        int current = f.getCurrentItem();
        if (current >= adapter.a()) {
            return;
        }
        long currentId = adapter.b(current);
        // A data change forces a new pass even for the same id, because the set of fragments may
        // have changed.
        if (currentId == primaryItemId && !dataSetChanged) {
            return;
        }
        Fragment currentFragment = (Fragment) adapter.fragments.d(currentId);
        if (currentFragment == null || !currentFragment.isAdded()) {
            return;
        }
        primaryItemId = currentId;
        FragmentTransaction transaction = adapter.fragmentManager.beginTransaction();
        Fragment toResume = null;
        for (int index = 0; index < adapter.fragments.j(); index++) {
            long itemId = adapter.fragments.g(index);
            Fragment fragment = (Fragment) adapter.fragments.k(index);
            if (!fragment.isAdded()) {
                continue;
            }
            if (itemId != primaryItemId) {
                transaction.setMaxLifecycle(fragment, Lifecycle.State.STARTED);
            } else {
                toResume = fragment;
            }
            fragment.setMenuVisibility(itemId == primaryItemId);
        }
        if (toResume != null) {
            transaction.setMaxLifecycle(toResume, Lifecycle.State.RESUMED);
        }
        if (!transaction.isEmpty()) {
            transaction.commitNow();
        }
    }
}
