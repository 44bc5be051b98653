/*
 * View binding for a ConstraintLayout that holds a ShapeableImageView and a title TextView; bind
 * finds both by ID and fails by naming the first one that is missing.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBindings;
import com.melvalia.dynamic.exciting.phonetheme.dynamic_wallpaper.R;

public final class ImageTitleBinding implements androidx.viewbinding.ViewBinding {

    public final ShapeableImageView image;
    public final ConstraintLayout root;
    public final TextView title;

    public ImageTitleBinding(ConstraintLayout constraintLayout, ShapeableImageView shapeableImageView, TextView textView) {
        this.root = constraintLayout;
        this.image = shapeableImageView;
        this.title = textView;
    }

    public static ImageTitleBinding bind(View view) {
        // A root that is not a ConstraintLayout fails with ClassCastException before any lookup.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // i tracks which lookup is in progress, image first and then title; if image is missing,
        // title is never looked up and the message reports image.
        int i = 2131230980;
        ShapeableImageView shapeableImageView = ViewBindings.findChildViewById(view, R.id.image);
        if (shapeableImageView != null) {
            i = 2131231273;
            TextView textView = ViewBindings.findChildViewById(view, R.id.title);
            if (textView != null) {
                return new ImageTitleBinding(constraintLayout, shapeableImageView, textView);
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
