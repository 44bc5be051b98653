/*
 * View binding that holds a root ConstraintLayout, an ad TemplateView and an inner
 * ConstraintLayout container, all supplied by the caller through the constructor; getRoot returns
 * the root.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.ads.nativetemplates.TemplateView;

public final class AdContainerBinding implements androidx.viewbinding.ViewBinding {

    public final TemplateView adTemplate;
    public final ConstraintLayout container;
    public final ConstraintLayout root;

    public AdContainerBinding(ConstraintLayout constraintLayout, TemplateView templateView, ConstraintLayout constraintLayout2) {
        this.root = constraintLayout;
        this.adTemplate = templateView;
        this.container = constraintLayout2;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
