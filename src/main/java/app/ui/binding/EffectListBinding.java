/*
 * Holds the effects sheet's views. root and clRoot have the same type and may be the same sheet,
 * but nothing here checks it, and getRoot returns only root.
 */
package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melvalia.dynamic.exciting.phonetheme.dynamic_wallpaper.view.CustomBottomSheetView;

/** The effects sheet (layout 0x7f0b0040): the sheet itself and its two lists. */
public final class EffectListBinding implements ViewBinding {
    public final CustomBottomSheetView root;
    public final CustomBottomSheetView clRoot;
    public final RecyclerView rvBackground;
    public final RecyclerView rvEffect;

    /**
     * Background list comes before effect list. Both are RecyclerViews, so swapped arguments
     * compile and would only show up as the wrong list getting each adapter.
     */
    public EffectListBinding(CustomBottomSheetView root, CustomBottomSheetView clRoot, RecyclerView rvBackground, RecyclerView rvEffect) {
        this.root = root;
        this.clRoot = clRoot;
        this.rvBackground = rvBackground;
        this.rvEffect = rvEffect;
    }

    /**
     * Returns root rather than clRoot, so root is the view the sheet is attached by.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
