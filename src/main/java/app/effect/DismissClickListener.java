/*
 * Click callback for a ConfirmDialog button. With classId 0 it runs the dialog's onConfirm action
 * and then dismisses the dialog; with any other classId it only dismisses it. The clicked View
 * must be non-null.
 */
package app.effect;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.picker.ConfirmDialog;

import android.view.View;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class DismissClickListener extends Lambda implements Function1 {
    public final int classId;
    public final ConfirmDialog dialog;

    public DismissClickListener(ConfirmDialog confirmDialog, int i) {
        super(1);
        this.classId = i;
        this.dialog = confirmDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        View it = (View) obj;
        switch (this.classId) {
            case 0:
                Intrinsics.checkNotNullParameter(it, "it");
                ConfirmDialog confirmDialog = this.dialog;
                // The confirm action is invoked before dismiss is called.
                confirmDialog.onConfirm.invoke();
                confirmDialog.dismiss();
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(it, "it");
                this.dialog.dismiss();
                return Unit.INSTANCE;
        }
    }
}
