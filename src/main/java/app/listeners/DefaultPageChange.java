package app.listeners;

import androidx.activity.result.ActivityResultCallback;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/** The first-launch media-permission request's result callback: hands the answers on to onResult, if given. */
public final class DefaultPageChange implements ActivityResultCallback<Map<String, Boolean>> {
    public final Object onResult;

    public DefaultPageChange(Object onResult) {
        this.onResult = onResult;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onActivityResult(Map<String, Boolean> result) {
        if (onResult instanceof Function1) {
            ((Function1<Object, Object>) onResult).invoke(result);
        }
    }
}
