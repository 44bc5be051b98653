/*
 * Presents the Fragments in items as pages of a RecyclerView inside a ViewPager2. Each page's
 * container is a generated FrameLayout, and each item id is simply the item's position. Fragments
 * are added to the host fragment's child manager when a container is bound, and removed when it is
 * recycled or its id falls out of range. A removed fragment's instance state is kept so it can be
 * restored. Removals are deferred through gcPending while the manager's state is saved, and
 * gcFragments completes them later.
 */
package app.picker;

import A0.L;
import A0.e0_2;
import A0.m0_2;

import kotlin.jvm.internal.Intrinsics;

import K2.r_2;

import Q.P_2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class PagerFragmentAdapter extends L {
    /**
     * The Fragment instances currently in use, looked up by item id.
     */
    public final u.g_2 fragments;
    /**
     * Instance states saved on removal, applied through setInitialSavedState when the same
     * position is bound again.
     */
    public final u.g_2 savedStates;
    /**
     * Pairs an item id with the view id of the container that currently hosts it. findBoundItemId
     * reads it in reverse.
     */
    public final u.g_2 holderItemIds;
    public boolean isStateSaved;
    public final Lifecycle lifecycle;
    /**
     * Set when removeFragment could not run a transaction. gcFragments does nothing until it is
     * set.
     */
    public boolean gcPending;
    /**
     * Created in h and cleared in s. h throws while it is set, so the adapter is attached to one
     * RecyclerView at a time.
     */
    public r_2 mediator;
    public final FragmentManager fragmentManager;
    public final ArrayList items;

    public PagerFragmentAdapter(final Fragment fragmentActivity) {
        FragmentManager supportFragmentManager;

        Intrinsics.checkNotNullParameter(fragmentActivity, "fragmentActivity");
        this.fragments = new u.g_2();
        this.savedStates = new u.g_2();
        this.holderItemIds = new u.g_2();
        this.isStateSaved = false;
        this.gcPending = false;
        // Despite the parameter name, pages go into the given fragment's child fragment manager
        // and follow that fragment's lifecycle.
        supportFragmentManager = fragmentActivity.getChildFragmentManager();
        Lifecycle lifecycle = fragmentActivity.getLifecycle();
        this.fragmentManager = supportFragmentManager;
        this.lifecycle = lifecycle;
        if (a_3.a()) {
            throw new IllegalStateException("Cannot change whether this adapter has stable IDs while the adapter has registered observers.");
        }
        // item ids are stable
        this.b = true;
        this.items = new ArrayList();
    }

    /**
     * The container may hold at most one child. If the view is already its child nothing changes;
     * otherwise the container is emptied, the view is taken from its old parent, and the view is
     * added.
     */
    public static void attachToLayout(View view, FrameLayout frameLayout) {
        if (frameLayout.getChildCount() > 1) {
            throw new IllegalStateException("Design assumption violated.");
        }
        if (view.getParent() == frameLayout) {
            return;
        }
        if (frameLayout.getChildCount() > 0) {
            frameLayout.removeAllViews();
        }
        View view2 = view.getParent() != null ? (View) view.getParent() : null;
        if (view2 != null) {
            ((ViewGroup) view2).removeView(view);
        }
        frameLayout.addView(view);
    }

    public final boolean isValidItemId(long j) {
        // With 3 items, ids 0 to 2 are valid and id 3 counts as stale.
        return j >= 0 && j < ((long) this.items.size());
    }

    public final void gcFragments() {
        boolean isDestroyed;
        long j;
        // Runs only when a removal was deferred and the fragment manager's state is no longer
        // saved.
        if (this.gcPending) {
            isDestroyed = this.fragmentManager.isStateSaved();
            if (!isDestroyed) {
                u.f_2 staleIds = new u.f_2(0);
                int i = 0;
                // fragments whose items no longer exist
                while (true) {
                    u.g_2 fragmentArray = this.fragments;
                    if (i >= fragmentArray.j()) {
                        break;
                    }
                    j = fragmentArray.g(i);
                    boolean validItemId = isValidItemId(j);
                    if (!validItemId) {
                        staleIds.add(Long.valueOf(j));
                        this.holderItemIds.i(j);
                    }
                    i++;
                }
                // The second pass also marks fragments that no container is bound to and whose
                // view is missing or detached.
                if (!this.isStateSaved) {
                    this.gcPending = false;
                    int i2 = 0;
                    // unbound fragments whose views are not attached
                    while (true) {
                        u.g_2 fragmentArray = this.fragments;
                        if (i2 >= fragmentArray.j()) {
                            break;
                        }
                        j = fragmentArray.g(i2);
                        int f = this.holderItemIds.f(j);
                        if (f < 0) {
                            Fragment fragment = (Fragment) fragmentArray.d(j);
                            View view = fragment != null ? fragment.getView() : null;
                            if (view == null || view.getParent() == null) {
                                staleIds.add(Long.valueOf(j));
                            }
                        }
                        i2++;
                    }
                }
                // Removal happens after both passes, so the fragments table is not changed while
                // it is being walked by index.
                u.a_2 iterator = new u.a_2(staleIds);
                while (iterator.hasNext()) {
                    Object objNext = iterator.next();
                    Long l2 = (Long) objNext;
                    removeFragment(l2.longValue());
                }
            }
        }
    }

    /**
     * Returns the item id bound to the container with view id i, or null if there is none. Two
     * matches mean the bookkeeping is broken, and it throws.
     */
    public final Long findBoundItemId(int i) {
        Long l = null;
        for (int i2 = 0; i2 < this.holderItemIds.j(); i2++) {
            if (((Integer) this.holderItemIds.k(i2)).intValue() == i) {
                if (l != null) {
                    throw new IllegalStateException("Design assumption violated: a ViewHolder can only be bound to one item at a time.");
                }
                l = Long.valueOf(this.holderItemIds.g(i2));
            }
        }
        return l;
    }

    public final void bindFragmentToHolder(final Q0.d_2 holder) {
        long itemId = holder.e;
        // The fragment must already have been put into fragments by i before this runs.
        Fragment fragment = (Fragment) this.fragments.d(itemId);
        if (fragment == null) {
            throw new IllegalStateException("Design assumption violated.");
        }
        FrameLayout container = (FrameLayout) holder.a;
        View view = fragment.getView();
        if (!fragment.isAdded() && view != null) {
            throw new IllegalStateException("Design assumption violated.");
        }
        if (fragment.isAdded() && view == null) {
            // attach the view once the fragment has created it
            this.fragmentManager.registerFragmentLifecycleCallbacks(new ViewAttachCallbacks(fragment, container), false);
        } else if (fragment.isAdded() && view.getParent() != null) {
            if (view.getParent() != container) {
                attachToLayout(view, container);
            }
        } else {
            if (fragment.isAdded()) {
                attachToLayout(view, container);
                return;
            }
            // With the manager's state saved, no transaction is made. If the manager is not
            // destroyed, an observer built from this holder is added to the lifecycle; if it is
            // destroyed, the bind is dropped.
            if (this.fragmentManager.isStateSaved()) {
                if (!this.fragmentManager.isDestroyed()) {
                    this.lifecycle.addObserver(new Q0.b_2(this, holder));
                    return;
                } else {
                    return;
                }
            }
            this.fragmentManager.registerFragmentLifecycleCallbacks(new ViewAttachCallbacks(fragment, container), false);
            androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(this.fragmentManager);
            // The fragment tag is "f" plus the item id; for example, item 2 is tagged "f2".
            String str = "f" + holder.e;
            transaction.h(0, fragment, str, 1);
            transaction.l(fragment, Lifecycle.State.STARTED);
            transaction.g();
            this.mediator.b(false);
        }
    }

    public final void removeFragment(long j) {
        boolean isAdded;
        u.g_2 fragmentArray = this.fragments;
        Fragment fragment = (Fragment) fragmentArray.d(j);
        if (fragment == null) {
            return;
        }
        // The hosting container is emptied first. The cast assumes the parent is the FrameLayout
        // created in r.
        if (fragment.getView() != null) {
            View viewF = (View) fragment.getView().getParent();
            if (viewF != null) {
                ((FrameLayout) viewF).removeAllViews();
            }
        }
        // Despite the variable name, this is the range check: saved state is discarded only for
        // ids that no longer exist.
        isAdded = this.isValidItemId(j);
        if (!isAdded) {
            this.savedStates.i(j);
        }
        // A fragment that was never added is just dropped from the table, with no transaction.
        if (!fragment.isAdded()) {
            this.fragments.i(j);
            return;
        }
        boolean isR = this.fragmentManager.isStateSaved();
        // The removal is deferred: the fragment stays in the table and gcPending makes a later
        // gcFragments retry it.
        if (isR) {
            this.gcPending = true;
            return;
        }
        if (fragment.isAdded() && isValidItemId(j)) {
            // State is saved before the fragment is removed, so binding position j again restores
            // it.
            this.savedStates.h(j, this.fragmentManager.saveFragmentInstanceState(fragment));
        }
        androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(this.fragmentManager);
        transaction.j(fragment);
        transaction.g();
        this.fragments.i(j);
    }

    @Override
    public final int a() {
        return this.items.size();
    }

    @Override
    public final long b(int i) {
        // Because the id is the position, reordering items makes an existing id refer to a
        // different fragment.
        return i;
    }

    @Override
    public final void h(final RecyclerView recyclerView) {
        if (this.mediator != null) {
            throw new IllegalArgumentException();
        }

        // Each registration made here is stored on the mediator, so s can find and undo it later.
        final r_2 enforcer = new r_2(this);
        this.mediator = enforcer;
        ViewPager2 viewPager2 = r_2.a(recyclerView);
        enforcer.f = viewPager2;
        Q0.c_2 pageCallback = new Q0.c_2(enforcer);
        enforcer.b = pageCallback;
        viewPager2.registerOnPageChangeCallback(pageCallback);
        e0_2 observer = new e0_2(enforcer, 5);
        enforcer.c = observer;
        x(observer);
        E0.b_2 lifecycleObserver = new E0.b_2(enforcer, 1);
        enforcer.d = lifecycleObserver;
        this.lifecycle.addObserver(lifecycleObserver);
    }

    @Override
    public final void i(m0_2 viewHolder, int i) {
        Q0.d_2 holder = (Q0.d_2) viewHolder;
        final long j = holder.e;
        FrameLayout frameLayout = (FrameLayout) holder.a;
        int id = frameLayout.getId();
        Long boundId = this.findBoundItemId(id);
        // If this container last hosted a different item, that item's fragment is removed and its
        // pairing dropped, so one container hosts one item at a time.
        if (boundId != null && boundId.longValue() != j) {
            removeFragment(boundId.longValue());
            this.holderItemIds.i(boundId.longValue());
        }
        this.holderItemIds.h(j, id);
        long i2 = i;

        // A fragment is taken from items and given its saved state only when the position is not
        // already tracked. For example, returning to a page removed earlier restores the state
        // saved at its removal.
        if (this.fragments.f(i2) < 0) {
            Object item = this.items.get(i);
            Intrinsics.checkNotNullExpressionValue(item, "get(...)");
            Fragment fragment = (Fragment) item;
            u.g_2 states = this.savedStates;
            Fragment.SavedState fragmentStateManager = (Fragment.SavedState) states.d(i2);
            fragment.setInitialSavedState(fragmentStateManager);
            this.fragments.h(i2, fragment);
        }
        // triggers static initialization of P_2
        WeakHashMap weakMap = P_2.a;
        if (frameLayout.isAttachedToWindow()) {
            if (frameLayout.getParent() != null) {
                throw new IllegalStateException("Design assumption violated.");
            }
            frameLayout.addOnLayoutChangeListener(new Q0.a_2(this, frameLayout, holder));
        }
        // This only has an effect if an earlier removal was deferred.
        gcFragments();
    }

    @Override
    public final m0_2 r(RecyclerView recyclerView, int i) {
        ViewGroup.LayoutParams layoutParams;
        int i2 = Q0.d_2.u;
        FrameLayout frameLayout = new FrameLayout(recyclerView.getContext());
        // -1 is MATCH_PARENT for both width and height.
        layoutParams = new ViewGroup.LayoutParams(-1, -1);
        frameLayout.setLayoutParams(layoutParams);
        // triggers static initialization of P_2
        WeakHashMap weakMap = P_2.a;
        // The generated id is the container's key in holderItemIds. With saving disabled, the
        // container's own view state is not saved; page state goes through savedStates instead.
        frameLayout.setId(View.generateViewId());
        frameLayout.setSaveEnabled(false);
        return new Q0.d_2(frameLayout);
    }

    @Override
    public final void s(final RecyclerView recyclerView) {
        r_2 enforcer = this.mediator;
        // A null mediator throws here, so s must follow a matching h.
        enforcer.getClass();
        ViewPager2 viewPager2A = r_2.a(recyclerView);
        Q0.c_2 pageCallback = (Q0.c_2) enforcer.b;
        viewPager2A.unregisterOnPageChangeCallback(pageCallback);
        e0_2 observer = (e0_2) enforcer.c;
        PagerFragmentAdapter adapter = (PagerFragmentAdapter) enforcer.t;
        adapter.y(observer);
        E0.b_2 lifecycleObserver = (E0.b_2) enforcer.d;
        adapter.lifecycle.removeObserver(lifecycleObserver);
        enforcer.f = null;
        // Clearing the mediator lets h attach the adapter again.
        this.mediator = null;
    }

    @Override
    public final boolean t(m0_2 viewHolder) {
        Q0.d_2 holder = (Q0.d_2) viewHolder;
        // Always reports true.
        return true;
    }

    @Override
    public final void u(m0_2 viewHolder) {
        // Binds the holder's fragment into its container, then runs any deferred removals.
        bindFragmentToHolder((Q0.d_2) viewHolder);
        gcFragments();
    }

    @Override
    public final void w(m0_2 viewHolder) {
        // Finds the item bound to this recycled container and removes its fragment and pairing,
        // keeping its state when the id is still valid.
        Long lFindBoundItemId = findBoundItemId((int) ((FrameLayout) ((Q0.d_2) viewHolder).a).getId());
        if (lFindBoundItemId != null) {
            long jLongValue = lFindBoundItemId.longValue();
            removeFragment(jLongValue);
            this.holderItemIds.i(jLongValue);
        }
    }
}
