/*
 * Only renames ConfirmDialogBinding: the constructor passes its four views straight to the parent
 * and adds no fields or behavior.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.ConfirmDialogBinding;

/** ConfirmDialogBinding under the name ComponentFactory 3 builds it by. */
public final class ConfirmBinding extends ConfirmDialogBinding {
    public ConfirmBinding(ConstraintLayout root, TextView tvCancel, TextView tvConfirm, View line) {
        super(root, tvCancel, tvConfirm, line);
    }
}
