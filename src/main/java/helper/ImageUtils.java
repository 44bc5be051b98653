package helper;

import android.app.Activity;
import android.os.Build;

import androidx.activity.result.ActivityResultLauncher;

/** Permission asking for screens that show the user's images. */
public final class ImageUtils {

    private ImageUtils() {
    }

    /**
     * Asks for the media read permissions through the activity's launcher: from API 33 the
     * media-specific ones with READ_EXTERNAL_STORAGE, before that READ_EXTERNAL_STORAGE alone.
     */
    public static void requestPermission(Activity activity, ActivityResultLauncher<String[]> launcher) {
        String[] permissions = Build.VERSION.SDK_INT >= 33
                ? new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_EXTERNAL_STORAGE",
                        "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO"}
                : new String[]{"android.permission.READ_EXTERNAL_STORAGE"};
        launcher.launch(permissions);
    }
}
