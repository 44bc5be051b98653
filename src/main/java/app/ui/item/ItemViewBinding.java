/*
 * View binding that pairs a FrameLayout root with one AppCompatImageView icon; getRoot returns the
 * FrameLayout passed to the constructor.
 */
package app.ui.item;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

public final class ItemViewBinding implements androidx.viewbinding.ViewBinding {

    public final AppCompatImageView icon;
    public final FrameLayout rootLayout;

    public ItemViewBinding(FrameLayout frameLayout, AppCompatImageView appCompatImageView) {
        this.rootLayout = frameLayout;
        this.icon = appCompatImageView;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
