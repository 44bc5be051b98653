/*
 * Handles a click on a ConfirmDialog label as a one-argument Kotlin function. Action 0 runs the
 * dialog's onConfirm callback and then dismisses the dialog; any other value only dismisses it.
 * Each call returns Unit.
 */
package app.picker;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
public final class DialogButtonAction extends Lambda implements Function1 {
    // 0: confirm, otherwise: cancel
    public final int action;
    public final ConfirmDialog dialog;

    public DialogButtonAction(ConfirmDialog confirmDialog, int i) {
        super(1);
        this.action = i;
        this.dialog = confirmDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.action) {
            case 0:
                // A null clicked view makes this throw a NullPointerException before anything else
                // runs.
                Intrinsics.checkNotNullParameter((View) obj, "it");
                ConfirmDialog confirmDialog = this.dialog;
                // The callback runs while the dialog is still showing. If it throws, dismiss is
                // never reached.
                confirmDialog.onConfirm.invoke();
                confirmDialog.dismiss();
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                this.dialog.dismiss();
                return Unit.INSTANCE;
        }
    }
}
