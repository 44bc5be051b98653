/*
 * Only renames SecondaryDialogBinding: it passes the root, the cancel and confirm texts and both
 * line views to the parent unchanged.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.SecondaryDialogBinding;

/** SecondaryDialogBinding under the name ComponentFactory 5 builds it by. */
public final class ConfirmWithIconBinding extends SecondaryDialogBinding {
    public ConfirmWithIconBinding(ConstraintLayout root, TextView tvCancel, TextView tvConfirm, View viewLine, View viewLine2) {
        super(root, tvCancel, tvConfirm, viewLine, viewLine2);
    }
}
