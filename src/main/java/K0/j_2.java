package K0;

import android.view.View;

import androidx.viewbinding.ViewBindings;

import kotlin.ResultKt;

/** Static helpers that the minified code calls as K0.j_2, each handed on to the library's own. */
public final class j_2 {

    private j_2() {
    }

    public static View t(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static Object j(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static void O(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
