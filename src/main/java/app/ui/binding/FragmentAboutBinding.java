package app.ui.binding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import app.view.ViewProvider;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * The views of the About screen (layout fragment_about) that AboutFragment.createBinding looks up.
 * The 6th and 7th views (ids tvAppName and tvToolbar) are the icon zoom-in and zoom-out buttons.
 */
public final class FragmentAboutBinding implements ViewProvider {
    public final ScrollView root;
    public final ShapeableImageView appIcon;
    public final LinearLayoutCompat llMoreApp;
    public final LinearLayoutCompat llRate;
    public final LinearLayoutCompat llShare;
    public final TextView tvZoomIn;
    public final TextView tvZoomOut;
    public final TextView tvVersionName;

    public FragmentAboutBinding(ScrollView root, ShapeableImageView appIcon, LinearLayoutCompat llMoreApp,
            LinearLayoutCompat llRate, LinearLayoutCompat llShare, TextView tvZoomIn, TextView tvZoomOut,
            TextView tvVersionName) {
        this.root = root;
        this.appIcon = appIcon;
        this.llMoreApp = llMoreApp;
        this.llRate = llRate;
        this.llShare = llShare;
        this.tvZoomIn = tvZoomIn;
        this.tvZoomOut = tvZoomOut;
        this.tvVersionName = tvVersionName;
    }

    @Override
    public View getView() {
        return root;
    }
}
