/*
 * Creates the two lazily built parts of AboutFragment's popup, either an inflated
 * layout_more_app_dialog view or an AlertDialog wrapping it, and `kind` picks which one.
 */
package app.about;

import android.app.AlertDialog;
import android.view.View;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class DialogViewFactory extends Lambda<Object> implements Function0<Object> {
    public final int kind;
    public final AboutFragment fragment;

    public DialogViewFactory(AboutFragment fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                AboutFragment aboutFragment = this.fragment;
                // The dialog wraps the shared contentView and cannot be cancelled, so it closes
                // only through dismiss(), from the close button or onResume.
                return new AlertDialog.Builder(aboutFragment.getContext(), R.style.CustomAlertDialogTheme).setView((View) aboutFragment.contentView.getValue()).setCancelable(false).create();
            default:
                // The view is inflated with a null parent because it is attached later as the
                // dialog's content.
                return this.fragment.getLayoutInflater().inflate(R.layout.layout_more_app_dialog, null);
        }
    }
}
