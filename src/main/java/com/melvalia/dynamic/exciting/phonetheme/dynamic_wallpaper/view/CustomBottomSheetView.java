/*
 * A FrameLayout bottom sheet that slides between collapsed, half expanded and expanded states by
 * setting its translationY to its own height minus the height chosen for the state. The
 * constructor reads heights, thresholds and an optional expanded layout from XML attributes.
 * onFinishInflate then takes the first child as the default view and inserts the inflated expanded
 * view beneath it. Touch handling takes over vertical drags the content can't scroll and moves the
 * sheet with a damped offset; on release, settle picks a state and setState2 animates to it. The
 * state field is shared by all these paths and is the one value this view adds to its saved
 * instance state.
 */
package com.melvalia.dynamic.exciting.phonetheme.dynamic_wallpaper.view;

import iterators.ViewTreeIterator;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.startup.ResourceIds;
import com.melvalia.dynamic.exciting.phonetheme.dynamic_wallpaper.R;

import app.ui.sheet.LayoutRunnable;
import app.ui.sheet.PageChangeListener;
import app.ui.sheet.SheetTranslationListener;
import app.ui.sheet.StateChangeListener;
import app.ui.sheet.StateRunnable;

import mathutil.MathUtils2;
import paging.DefaultPageChange;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Keep;

import java.util.Iterator;
import java.util.Objects;

public final class CustomBottomSheetView extends FrameLayout {
    // States: 0 = collapsed, 1 = half expanded, 2 = expanded
    public static final int DEFAULT_STATE = 0;
    public static final int STATE_COLLAPSED = 0;
    /**
     * First child found at inflation; shown in every state except expanded when an expanded view
     * exists.
     */
    public View defaultView;
    /**
     * Inflated from expendLayoutId, or null when that attribute is absent; only visible in state
     * 2.
     */
    public View expendView;
    public int state;
    /**
     * Per-state visible heights in pixels, read by getStateHeight; -1 means the attribute was not
     * given.
     */
    public int halfExpendHeight;
    public int collapsedHeight;
    public int expandedHeight;
    /**
     * Divisors of the view height that give the release distance needed to enter each state;
     * values of 1 or less mean a one pixel threshold.
     */
    public int halfDivisor;
    public int collapsedDivisor;
    public int expandedDivisor;
    public boolean hideable;
    /**
     * States moved per drag; 1, or 2 when the sheet is not hideable.
     */
    public int dragStep;
    /**
     * Raw screen coordinates of the ACTION_DOWN, used for drag direction and for hit-testing
     * scrollable children.
     */
    public float startX;
    public float startY;
    /**
     * Raw Y of the previous move event, so each move applies only its own increment.
     */
    public float lastY;
    public int expendLayoutId;
    /**
     * Highest reachable state; lowered to 1 when no expanded layout is set, so settle clamps drags
     * there.
     */
    public int maxState;
    public PageChangeListener onPageChange;

    /**
     * Queues the state change instead of applying it, so it runs after the runnables posted before
     * it.
     */
    public static void postState(CustomBottomSheetView view, int state) {
        view.post((Runnable)(new StateRunnable(view, state, false)));
    }
    /**
     * Without attributes every field keeps the defaults below, no runnable is posted and the state
     * stays 0.
     */
    public CustomBottomSheetView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.collapsedHeight = -1;
        this.halfExpendHeight = -1;
        this.expandedHeight = -1;
        this.collapsedDivisor = -1;
        this.halfDivisor = -1;
        this.expandedDivisor = -1;
        this.hideable = true;
        this.dragStep = 1;
        this.expendLayoutId = -1;
        this.maxState = 2;
        this.onPageChange = (PageChangeListener)(new DefaultPageChange());
        if (attrs != null) {
            // The numeric arguments are indices into the view's styleable array; each default
            // applies when that attribute is missing.
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CustomBottomSheetView);
            this.collapsedHeight = ta.getDimensionPixelSize(0, 200);
            this.halfExpendHeight = ta.getDimensionPixelSize(7, -1);
            this.expandedHeight = ta.getDimensionPixelSize(3, -1);
            this.state = ta.getInt(10, 0);
            this.collapsedDivisor = ta.getInt(1, -1);
            this.halfDivisor = ta.getInt(8, -1);
            this.expandedDivisor = ta.getInt(6, -1);
            this.hideable = ta.getBoolean(9, true);
            this.expendLayoutId = ta.getResourceId(5, -1);
            if (this.expendLayoutId != -1) {
                this.expendView = LayoutInflater.from(context).inflate(this.expendLayoutId, null, false);
                // Initial expanded-view visibility: VISIBLE if the start state is 2, otherwise
                // INVISIBLE when this attribute is 1 (its default) and GONE for any other value.
                int expend2DefaultVisibility = ta.getInt(4, 1);
                View expend = this.expendView;
                if (expend != null) {
                    expend.setVisibility(this.state == 2 ? 0 : (expend2DefaultVisibility == 1 ? 4 : 8));
                }
            } else {
                this.maxState = 1;
            }

            // Without hiding, a drag skips the half expanded state
            this.dragStep = this.hideable ? 1 : 2;
            // Recycled only after all reads, since a TypedArray can't be used after recycle.
            ta.recycle();
            // Heights left unresolved here (half at -1 or 0, expanded at -1) are handed to posted
            // LayoutRunnables, which run after construction.
            if (this.halfExpendHeight == -1) {
                this.post((Runnable)(new LayoutRunnable(this, 0)));
            } else if (this.halfExpendHeight == 0) {
                this.post((Runnable)(new LayoutRunnable(this, 1)));
            }

            if (this.expandedHeight == -1) {
                this.post((Runnable)(new LayoutRunnable(this, 2)));
            }

            // Posted last, so the initial state is applied after the LayoutRunnables queued above.
            postState(this, this.state);
        }

    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // Read before the expanded view is added at index 0; afterwards child 0 would be the
        // expanded view.
        this.defaultView = this.getChildAt(0);
        View child = this.defaultView;
        if (child != null) {
            child.setClickable(true);
        }

        child = this.defaultView;
        ViewGroup.LayoutParams layoutParams;
        if (child != null) {
            layoutParams = child.getLayoutParams();
        } else {
            layoutParams = null;
        }

        Object marginParams = layoutParams;
        if (!(layoutParams instanceof MarginLayoutParams)) {
            marginParams = null;
        }

        MarginLayoutParams params = (MarginLayoutParams)marginParams;
        if (params != null) {
            // The top margin is added so the visible height includes it; for example, 200 px with
            // a 24 px margin becomes 224. An unset half height stays -1.
            this.collapsedHeight += params.topMargin;
            if (this.halfExpendHeight != -1) {
                this.halfExpendHeight += params.topMargin;
            }
        }

        if (this.expendView != null) {
            // Index 0 makes the FrameLayout draw it first, beneath the default view.
            this.addView(this.expendView, 0);
        }

        Objects.equals(this.defaultView, this.expendView);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        switch(event.getAction()) {
            // On ACTION_DOWN only the start coordinates are recorded; children still receive the
            // gesture.
            case 0:
                this.startY = event.getRawY();
                this.startX = event.getRawX();
                this.lastY = event.getRawY();
                return false;
            case 1:
                return super.onInterceptTouchEvent(event);
            // ACTION_MOVE; a move that is more sideways than vertical falls through to the default
            // case.
            case 2:
                // Only vertical drags are taken over, and only when the content can't scroll itself
                if (Math.abs(event.getRawY() - this.startY) > Math.abs(event.getRawX() - this.startX)) {
                    View targetChild = this.defaultView;
                    if (this.state == 2) {
                        targetChild = this.expendView;
                    }

                    // When collapsed, the sheet always takes vertical drags; otherwise it takes
                    // them only when the visible content can't scroll in that direction.
                    if (!this.canScrollChild(targetChild, event.getRawY() - this.startY) || this.state == 0) {
                        return true;
                    }
                    return false;
                }
            default:
                return super.onInterceptTouchEvent(event);
        }
    }

    /**
     * A positive direction (finger moving down) asks whether content can scroll toward its top
     * (-1); a negative one asks about scrolling toward its bottom (1). A null view reports false.
     */
    public final boolean canScrollChild(View view, float direction) {
        int scrollDirection = direction > 0.0F ? -1 : 1;
        if (view == null) {
            return false;
        } else if (!(view instanceof ViewGroup)) {
            return view.canScrollVertically(scrollDirection);
        } else {
            // Each view the iterator yields is tested recursively, so nested groups are searched
            // down to their scrollable leaves.
            Iterator iterator = new ViewTreeIterator((ViewGroup) view, 1);

            while (iterator.hasNext()) {
                View child = (View)iterator.next();
                child.toString();
                if (this.canScrollChild(child, direction)) {
                    int[] location = new int[2];
                    // Screen coordinates match the raw event coordinates stored in startX and
                    // startY.
                    child.getLocationOnScreen(location);
                    int start = location[0];
                    int top = location[1];
                    int end = start + child.getWidth();
                    int bottom = top + child.getHeight();
                    float startX = (float)start;
                    float endX = (float)end;
                    float startY = (float)top;
                    float bottomY = (float)bottom;
                    // A scrollable child counts only if the touch began inside it
                    if (this.startX >= startX && this.startX <= endX && this.startY >= startY && this.startY <= bottomY) {
                        return true;
                    }
                }
            }

            // With no matching child, the group's own scroll ability decides.
            return view.canScrollVertically(scrollDirection);
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        switch(event.getAction()) {
            case 1:
                // A release that moved more sideways than vertically settles to the current state,
                // which snaps the sheet back to it.
                if (Math.abs(event.getRawY() - this.startY) < Math.abs(event.getRawX() - this.startX)) {
                    this.settle(0.0F, this.state, this.state);
                    return false;
                } else {
                    // A downward drag (positive dy) gives direction 1 and targets state minus
                    // dragStep; an upward drag targets state plus dragStep. Example: state 0, step
                    // 1, dragging up 400 px with factor 0.5 gives distance -200 and calls
                    // settle(200, 0, 1).
                    float dragFactor = this.getDragFactor(event);
                    float distance = dragFactor * (event.getRawY() - this.startY);
                    byte direction;
                    if (distance < (float)0) {
                        direction = -1;
                    } else {
                        direction = 1;
                    }

                    this.settle(Math.abs(distance), this.state, this.state - direction * this.dragStep);
                    return super.onTouchEvent(event);
                }
            case 2:
                if (Math.abs(event.getRawY() - this.startY) < Math.abs(event.getRawX() - this.startX)) {
                    return false;
                } else {
                    float dragFactor = this.getDragFactor(event);
                    // maxY is the smallest translation (most open state) and minY the largest
                    // (collapsed), so the sheet never moves past either end while dragging.
                    float maxY = (float)(this.getHeight() - this.getStateHeight(this.maxState));
                    float minY = (float)(this.getHeight() - this.getStateHeight(DEFAULT_STATE));
                    float trans = MathUtils2.dragOffset(event.getRawY(), this.lastY, dragFactor, this.getTranslationY());
                    if (trans <= maxY) {
                        trans = maxY;
                    } else if (trans >= minY) {
                        trans = minY;
                    }

                    this.setTranslationY(trans);
                    // Updated after each move so the next offset uses only the new increment.
                    this.lastY = event.getRawY();
                    return super.onTouchEvent(event);
                }
            default:
                return super.onTouchEvent(event);
        }
    }

    // Resistance applied to the drag, depending on the state it heads for
    public final float getDragFactor(MotionEvent event) {
        int newState;
        if (event.getRawY() - this.startY > 0.0F) {
            newState = this.state - this.dragStep;
        } else {
            newState = event.getRawY() - this.startY < 0.0F ? this.state + this.dragStep : this.state;
        }

        int stateFactor = newState - this.state;
        float stateWeight;
        if (stateFactor > 0) {
            stateWeight = 1.0F;
        } else {
            stateWeight = 0.8F;
        }

        switch(newState) {
            case 0:
                return stateWeight * 1.0F;
            case 1:
                return stateWeight * 0.5F;
            case 2:
                if (!this.hideable) {
                    return stateWeight * 0.5F;
                }

                return stateWeight * 0.3F;
            default:
                return 1.0F;
        }
    }

    /**
     * Any other state returns the full height, which gives a translation of 0.
     */
    public final int getStateHeight(int state) {
        switch(state) {
            case 0:
                return this.collapsedHeight;
            case 1:
                return this.halfExpendHeight;
            case 2:
                return this.expandedHeight;
            default:
                return this.getHeight();
        }
    }

    // Moves to the target state when the drag passed its threshold, otherwise back to the start state
    public final void settle(float velocity, int from, int to) {
        if (to < 0) {
            to = 0;
        } else if (to > this.maxState) {
            to = this.maxState;
        }

        int threshold;
        switch(to) {
            case 0:
                if (this.collapsedDivisor > 1) {
                    threshold = this.getHeight() / this.collapsedDivisor;
                } else {
                    threshold = 1;
                }
                break;
            case 1:
                if (this.halfDivisor > 1) {
                    threshold = this.getHeight() / this.halfDivisor;
                } else {
                    threshold = 1;
                }
                break;
            case 2:
                if (this.expandedDivisor > 1) {
                    threshold = this.getHeight() / this.expandedDivisor;
                } else {
                    threshold = 1;
                }
                break;
            default:
                threshold = 1;
        }

        if (velocity > (float)threshold) {
            this.setState2(to, true);
        } else {
            this.setState2(from, true);
        }
    }

    /**
     * With animation, nothing changes when the sheet already rests at that state. Without animation, translation
     * and visibility are always reapplied.
     */
    public final void setState2(int state, boolean withAnim) {
        if (withAnim) {
            // The cast requires onPageChange to hold a DefaultPageChange; its animator field keeps
            // the running animation so a new one cancels the old.
            DefaultPageChange pageChange = (DefaultPageChange)this.onPageChange;
            if (this.state != state || this.getTranslationY() != (float)(this.getHeight() - this.getStateHeight(state))) {
                ValueAnimator running = (ValueAnimator)pageChange.animator;
                if (running != null) {
                    running.cancel();
                }

                int target = this.getHeight() - this.getStateHeight(state);
                // Starts from the current translation, so a sheet released mid-drag animates from
                // where the finger left it.
                ValueAnimator animator = ValueAnimator.ofFloat(this.getTranslationY(), (float)target);
                animator.setDuration(300L);
                animator.addUpdateListener(new SheetTranslationListener(this));
                animator.start();
                pageChange.animator = animator;
                // Visibility is swapped when the animation starts, not when it ends.
                if (state == 2 && this.expendView != null) {
                    View view = this.expendView;
                    if (view != null) {
                        view.setVisibility(0);
                    }

                    view = this.defaultView;
                    if (view != null) {
                        view.setVisibility(8);
                    }
                } else {
                    View view = this.expendView;
                    if (view != null) {
                        view.setVisibility(8);
                    }

                    view = this.defaultView;
                    if (view != null) {
                        view.setVisibility(0);
                    }
                }
            }
        } else {
            // An unset height (-1) here gives a translation one pixel beyond the view height.
            int height = this.getStateHeight(state);
            this.setTranslationY((float)(this.getHeight() - height));
            if (state == 2 && this.expendView != null) {
                View view = this.expendView;
                if (view != null) {
                    view.setVisibility(0);
                }

                view = this.defaultView;
                if (view != null) {
                    view.setVisibility(8);
                }
            } else {
                View view = this.expendView;
                if (view != null) {
                    view.setVisibility(8);
                }

                view = this.defaultView;
                if (view != null) {
                    view.setVisibility(0);
                }
            }
        }

        // Recorded even when the animated branch did nothing.
        this.state = state;
    }

    /** Moves the sheet to a state (0 collapsed, 1 half, 2 expanded) with the slide animation. */
    public final void setState(int state) {
        this.setState2(state, true);
    }

    public final PageChangeListener getOnPageChange() {
        return this.onPageChange;
    }

    public final StateChangeListener getStateChangeListener() {
        return null;
    }

    public final void setOnPageChange(PageChangeListener onPageChange) {
        this.onPageChange = onPageChange;
    }

    public final void setStateChangeListener(StateChangeListener listener) {}

    public final View getDefaultView() {
        return this.defaultView;
    }

    public final View getExpendView() {
        return this.expendView;
    }

    public final int getHalfExpendHeight() {
        return this.halfExpendHeight;
    }

    public final int getState() {
        return this.state;
    }

    @Override
    public final void onRestoreInstanceState(Parcelable state) {
        try {
            super.onRestoreInstanceState(state);
            // Only the state is restored; it is posted so it runs after pending layout work. Any
            // failure is recorded to Crashlytics and swallowed.
            if (!(state instanceof CustomBottomSheetView.SavedState)) {
                return;
            }

            postState(this, ((CustomBottomSheetView.SavedState)state).getState());
        } catch (Throwable e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }

    }

    @Override
    public final Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        CustomBottomSheetView.SavedState savedState = new CustomBottomSheetView.SavedState(superState);
        savedState.setState(this.state);
        return (Parcelable)savedState;
    }

    public final void setHalfExpendHeight(int halfExpendHeight) {
        // Stored only; the sheet's position changes on the next setState2 call.
        this.halfExpendHeight = halfExpendHeight;
    }

    @Keep
    public static final class SavedState extends BaseSavedState {
        public static final SavedStateCompanion Companion = new SavedStateCompanion();
        public static final Parcelable.Creator<SavedState> CREATOR;
        private int state;

        public final int getState() {
            return this.state;
        }

        public final void setState(int state) {
            this.state = state;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeInt(this.state);
        }

        public SavedState(Parcel source) {
            super(source);
            this.state = source.readInt();
        }

        public SavedState(Parcelable superState) {
            super(superState);
        }

        static {
            CREATOR = new SavedStateCreator();
        }
    }
}
