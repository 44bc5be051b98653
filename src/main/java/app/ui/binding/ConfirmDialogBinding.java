/*
 * Holds the confirm dialog's views, handed in by whoever inflates its layout. getRoot returns the
 * ConstraintLayout that the dialog uses as its content.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** The confirm dialog's views (layout 0x7f0b003a): cancel, confirm and the divider between them. */
public class ConfirmDialogBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView tvCancel;
    public final TextView tvConfirm;
    public final View line;

    /**
     * Cancel comes before confirm. Both are TextViews, so the compiler would not catch the two
     * arguments swapped at a call site.
     */
    public ConfirmDialogBinding(ConstraintLayout root, TextView tvCancel, TextView tvConfirm, View line) {
        this.root = root;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.line = line;
    }

    /**
     * The ViewBinding contract: the root is the view to attach or set as content.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
