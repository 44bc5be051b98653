package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The locked-effect prompt (layout 0x7f0b003e, ConfirmDialog mode 1): cancel and confirm buttons and
 * the two dividing lines. ComponentFactory case 5 makes it (as ConfirmWithIconBinding).
 */
public class SecondaryDialogBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView tvCancel;
    public final TextView tvConfirm;
    public final View viewLine;
    public final View viewLine2;

    public SecondaryDialogBinding(ConstraintLayout root, TextView tvCancel, TextView tvConfirm, View viewLine, View viewLine2) {
        this.root = root;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.viewLine = viewLine;
        this.viewLine2 = viewLine2;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
