package support;

import android.view.View;

import androidx.viewbinding.ViewBindings;

import kotlin.ResultKt;

/** View-binding lookup and Result failure helpers under the names the code uses, handed on to the libraries. */
public final class ErrorReporter {

    private ErrorReporter() {
    }

    public static View findChildView(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
