/*
 * View binding for a row layout whose root ConstraintLayout holds two images and two texts. bind
 * looks up the four children by ID and throws a NullPointerException naming the first one that is
 * missing. The constructor stores each view under two field names, so either set of names reads
 * the same objects.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.melvalia.dynamic.exciting.phonetheme.dynamic_wallpaper.R;

public final class DetailBinding implements androidx.viewbinding.ViewBinding {

    public final ConstraintLayout content;
    public final TextView headerText;
    public final AppCompatTextView bodyText;
    public final AppCompatImageView primaryImage;
    public final AppCompatImageView secondaryImage;
    public final ConstraintLayout root;
    // The same views under the names the row binder (app.effect.EffectItemBinder) reads.
    public final ConstraintLayout viewBackground;
    public final AppCompatTextView tvTitle;
    public final TextView tvDesc;
    public final AppCompatImageView ivFg;
    public final AppCompatImageView ivLock;

    /**
     * Each argument goes into two fields: the second layout into content and viewBackground, the
     * images into primaryImage/ivFg and secondaryImage/ivLock, the first text into headerText and
     * tvDesc, and the second into bodyText and tvTitle.
     */
    public DetailBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, TextView textView, AppCompatTextView textView2) {
        this.root = constraintLayout;
        this.content = constraintLayout2;
        this.primaryImage = appCompatImageView;
        this.secondaryImage = appCompatImageView2;
        this.headerText = textView;
        this.bodyText = textView2;
        this.viewBackground = constraintLayout2;
        this.tvTitle = textView2;
        this.tvDesc = textView;
        this.ivFg = appCompatImageView;
        this.ivLock = appCompatImageView2;
    }

    /** bind under the name the row binder looks up. */
    public static DetailBinding a(View view) {
        return bind(view);
    }

    public static DetailBinding bind(View view) {
        // Throws ClassCastException if the root is not a ConstraintLayout; the same view is passed
        // as both root and content.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // i is reset before each lookup, so when a lookup returns null it holds the number that
        // getResourceName turns into the message for that step.
        int i = 2131230976;
        AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(view, R.id.ivFg);
        if (appCompatImageView != null) {
            i = 2131230982;
            AppCompatImageView appCompatImageView2 = ViewBindings.findChildViewById(view, R.id.ivLock);
            if (appCompatImageView2 != null) {
                i = 2131231263;
                TextView textView = ViewBindings.findChildViewById(view, R.id.tvDesc);
                if (textView != null) {
                    i = 2131231288;
                    AppCompatTextView textView2 = ViewBindings.findChildViewById(view, R.id.tvTitle);
                    if (textView2 != null) {
                        // Lookups run ivFg, ivLock, tvDesc, then tvTitle, and stop at the first
                        // null, so the message names only that view even if later ones are missing
                        // too.
                        return new DetailBinding(constraintLayout, constraintLayout, appCompatImageView, appCompatImageView2, textView, textView2);
                    }
                }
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
