/*
 * Shows a confirmation dialog in one of two layouts, fixed by which constructor is used. Both
 * paths build the view binding lazily, set it as content in onCreate and attach click handlers to
 * the confirm and cancel labels. In layout 0 the handlers are DialogButtonAction instances:
 * confirm runs onConfirm and then dismisses, and cancel only dismisses.
 */
package app.picker;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import app.effect.DismissClickListener;

import app.ui.binding.ConfirmDialogBinding;
import app.ui.binding.SecondaryDialogBinding;

import app.ui.setup.ComponentFactory;

import kotlin.jvm.internal.Intrinsics;

import util.AppUtils;

public final class ConfirmDialog extends androidx.appcompat.app.AppCompatDialog {
    // 0: ConfirmDialogBinding layout, 1: SecondaryDialogBinding layout
    public final int layoutMode;
    /**
     * Built on its first getValue call. onCreate casts it to the binding type that matches
     * layoutMode, so the factory id passed here (3 or 5) must stay in step with the mode set
     * beside it.
     */
    public final kotlin.Lazy binding;
    /**
     * Invoked only by DialogButtonAction action 0, in layout 0, just before the dialog dismisses
     * itself.
     */
    public final kotlin.jvm.functions.Function0 onConfirm;

    public ConfirmDialog(Context context, ComponentFactory componentFactory) {
        super(context, 0);
        binding = kotlin.LazyKt.lazy(new ComponentFactory(this, 3));
        layoutMode = 0;
        this.onConfirm = componentFactory;
    }

    /**
     * The byte argument only selects this overload. Its value is never read, and the only effect
     * is that layoutMode becomes 1.
     */
    public ConfirmDialog(Context context, ComponentFactory componentFactory, byte b) {
        super(context, 0);
        layoutMode = 1;
        binding = kotlin.LazyKt.lazy(new ComponentFactory(this, 5));
        this.onConfirm = componentFactory;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        int i = this.layoutMode;
        super.onCreate(bundle);
        // Any layoutMode other than 0 falls to the default branch and casts the binding to
        // SecondaryDialogBinding.
        switch (i) {
            case 0:
                // This first getValue call forces the lazy binding, after super.onCreate has run.
                setContentView(((ConfirmDialogBinding) binding.getValue()).root);
                ((ConfirmDialogBinding) binding.getValue()).tvConfirm.setSelected(true);
                TextView textView = ((ConfirmDialogBinding) binding.getValue()).tvConfirm;
                Intrinsics.checkNotNullExpressionValue(textView, "tvConfirm");
                // The int picks the behaviour: 0 confirms and 1 cancels.
                AppUtils.setOnClick(textView, new DialogButtonAction(this, 0));
                TextView textView2 = ((ConfirmDialogBinding) binding.getValue()).tvCancel;
                Intrinsics.checkNotNullExpressionValue(textView2, "tvCancel");
                AppUtils.setOnClick(textView2, new DialogButtonAction(this, 1));
                break;
            default:
                setContentView(((SecondaryDialogBinding) binding.getValue()).root);
                ((SecondaryDialogBinding) binding.getValue()).tvConfirm.setSelected(true);
                TextView textView3 = ((SecondaryDialogBinding) binding.getValue()).tvConfirm;
                Intrinsics.checkNotNullExpressionValue(textView3, "tvConfirm");
                AppUtils.setOnClick(textView3, new DismissClickListener(this, 0));
                TextView textView4 = ((SecondaryDialogBinding) binding.getValue()).tvCancel;
                Intrinsics.checkNotNullExpressionValue(textView4, "tvCancel");
                AppUtils.setOnClick(textView4, new DismissClickListener(this, 1));
                break;
        }
    }
}
