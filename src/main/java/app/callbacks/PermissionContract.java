package app.callbacks;

import androidx.activity.result.ActivityResultCallback;

import java.util.Map;

/**
 * The result callback of the screens' media-permission launcher. The grant itself is what counts: the photo
 * pages read the media store when they open, so nothing else is to be done with the answer.
 */
public final class PermissionContract implements ActivityResultCallback<Map<String, Boolean>> {
    public final int kind;

    public PermissionContract(int kind) {
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Map<String, Boolean> result) {
    }
}
