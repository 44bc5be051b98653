/*
 * View binding that holds a ConstraintLayout root with a progress bar, a CustomRecyclerView and
 * two texts. It does no lookups, so the caller supplies every view, and getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvalia.dynamic.exciting.phonetheme.dynamic_wallpaper.game.ui.CustomRecyclerView;

public final class LoadingListBinding implements androidx.viewbinding.ViewBinding {

    public final ProgressBar progressBar;
    public final CustomRecyclerView recyclerView;
    public final ConstraintLayout root;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * The first TextView argument becomes titleText, and the second becomes subtitleText.
     */
    public LoadingListBinding(ConstraintLayout constraintLayout, ProgressBar progressBar, CustomRecyclerView customRecyclerView, TextView textView, TextView textView2) {
        this.root = constraintLayout;
        this.progressBar = progressBar;
        this.recyclerView = customRecyclerView;
        this.titleText = textView;
        this.subtitleText = textView2;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
