/*
 * Holds the purchase dialog's views exactly as the constructor receives them. getRoot returns the
 * ScrollView root, which BillingDialog uses for setContentView and for posting item updates.
 */
package app.billing.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.drake.brv.PageRefreshLayout;
import com.google.android.material.imageview.ShapeableImageView;

/** The purchase dialog (layout 0x7f0b003c): banner, the product list in its frame, and the buy button. */
public final class BillingDialogBinding implements ViewBinding {
    public final ScrollView root;
    public final ShapeableImageView ivBanner;
    /**
     * BillingDialog uses only root, rvContent and tvBuy; ivBanner and refreshLayout are just kept
     * here.
     */
    public final PageRefreshLayout refreshLayout;
    public final RecyclerView rvContent;
    public final TextView tvBuy;

    public BillingDialogBinding(ScrollView root, ShapeableImageView ivBanner, PageRefreshLayout refreshLayout, RecyclerView rvContent, TextView tvBuy) {
        this.root = root;
        this.ivBanner = ivBanner;
        this.refreshLayout = refreshLayout;
        this.rvContent = rvContent;
        this.tvBuy = tvBuy;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
