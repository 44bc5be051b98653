/*
 * A RecyclerView that settles touch conflicts with a scrolling parent and keeps layout exceptions
 * from crashing the screen. On touch down it asks the parent not to intercept, and during a move
 * it compares the distance from the stored down point with the system touch slop to decide whether
 * to hand interception back. An item touch listener is added when the view attaches to a window
 * and removed when it detaches.
 */
package com.melvalia.dynamic.exciting.phonetheme.dynamic_wallpaper.game.ui;

import app.lambdas.InterceptListener;

import kotlin.ResultKt;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import x5.g_2;
import kotlin.Unit;

public final class CustomRecyclerView extends RecyclerView {
    /**
     * Where the last ACTION_DOWN happened, in view coordinates; every later ACTION_MOVE is
     * measured from this point.
     */
    public float downX;
    public float downY;
    /**
     * One instance is kept for the view's lifetime so that the listener removed on detach is the
     * same one added on attach.
     */
    public final InterceptListener interceptListener = new InterceptListener(this, 1);

    public CustomRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    @Override
    public final void onDetachedFromWindow() {
        // This undoes the registration made in onAttachedToWindow, so attach and detach stay
        // paired.
        removeOnItemTouchListener(this.interceptListener);
        super.onDetachedFromWindow();
    }

    // Layout failures are reported instead of crashing the view.
    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        Object result;
        try {
            super.onLayout(changed, left, top, right, bottom);
            result = Unit.INSTANCE;
        } catch (Throwable t) {
            result = ResultKt.createFailure(t);
        }
        // On success the result is Unit; on failure it wraps the throwable. A non-null value from
        // this call is sent to Crashlytics and is not rethrown.
        Throwable error = g_2.a(result);
        if (error != null) {
            FirebaseCrashlytics.getInstance().recordException(error);
        }
    }

    // Blocks parent interception on touch down and releases it once the drag is clearly horizontal.
    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            // 0 is ACTION_DOWN and 2 is ACTION_MOVE; other actions leave the parent request
            // unchanged.
            case 0:
                this.downX = event.getX();
                this.downY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case 2:
                // With a slop of 24 px, moving 60 px sideways and 20 px down gives 60 - 20 = 40 >
                // 24, so the parent may intercept again. Moving 30 px sideways and 20 px down
                // gives 10, so the block stays.
                if (Math.abs(event.getX() - this.downX) - Math.abs(event.getY() - this.downY) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                    break;
                }
                break;
        }
        // The event still reaches RecyclerView's own handling whatever was asked of the parent.
        return super.dispatchTouchEvent(event);
    }

    @Override
    public final void onAttachedToWindow() {
        addOnItemTouchListener(this.interceptListener);
        super.onAttachedToWindow();
    }
}
