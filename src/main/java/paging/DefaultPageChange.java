package paging;

import android.animation.ValueAnimator;

import app.ui.sheet.PageChangeListener;

/** The bottom sheet's page change: the animator moving it to its next state, cancelled when another starts. */
public final class DefaultPageChange implements PageChangeListener {
    public ValueAnimator animator;
}
