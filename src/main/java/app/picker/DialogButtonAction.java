package app.picker;

import H5.l_2;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import kotlin.Unit;
public final class DialogButtonAction extends I5.j_2 implements l_2 {
    // 0: confirm, otherwise: cancel
    public final int action;
    public final ConfirmDialog dialog;

    public DialogButtonAction(ConfirmDialog confirmDialog, int i) {
        super(1);
        this.action = i;
        this.dialog = confirmDialog;
    }

    @Override
    public final Object i(Object obj) {
        // Confirm runs onConfirm before dismissing. Any other action only dismisses.
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                ConfirmDialog confirmDialog = this.dialog;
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
