/*
 * View binding that holds a ConstraintLayout root, two AppCompatImageView icons and a
 * CustomRecyclerView; the views come in through the constructor, and getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvalia.dynamic.exciting.phonetheme.dynamic_wallpaper.game.ui.CustomRecyclerView;

public final class RecyclerScreenBinding implements androidx.viewbinding.ViewBinding {

    public final AppCompatImageView leftIcon;
    public final CustomRecyclerView recyclerView;
    public final AppCompatImageView rightIcon;
    public final ConstraintLayout root;

    /**
     * Argument order is left icon, right icon, then the list, which differs from the order of the
     * fields in the class.
     */
    public RecyclerScreenBinding(ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, CustomRecyclerView customRecyclerView) {
        this.root = constraintLayout;
        this.leftIcon = appCompatImageView;
        this.rightIcon = appCompatImageView2;
        this.recyclerView = customRecyclerView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
