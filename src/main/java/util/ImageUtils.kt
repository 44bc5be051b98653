package util

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.core.graphics.drawable.toBitmap

/** The media-permission request and drawable-to-bitmap helpers of the main screen. */
object ImageUtils {
    /** READ_MEDIA_* (with READ_EXTERNAL_STORAGE) on API 33+, READ_EXTERNAL_STORAGE below. */
    @JvmStatic
    fun mediaPermissions(): Array<String> =
        if (Build.VERSION.SDK_INT >= 33) arrayOf(
            "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO",
        ) else arrayOf("android.permission.READ_EXTERNAL_STORAGE")

    /** Asks for the media permissions through the activity's launcher (a RequestMultiplePermissions one). */
    @JvmStatic
    fun requestPermissions(activity: Activity, launcher: ActivityResultLauncher<*>) {
        @Suppress("UNCHECKED_CAST")
        (launcher as ActivityResultLauncher<Array<String>>).launch(mediaPermissions())
    }

    /** The drawable drawn into a bitmap: width and height (mask bits 1 and 2: the drawable's own), config (bit 4: ARGB_8888). */
    @JvmStatic
    fun toBitmap(drawable: Drawable, width: Int, height: Int, mask: Int): Bitmap = drawable.toBitmap(
        if (mask and 1 != 0) drawable.intrinsicWidth else width,
        if (mask and 2 != 0) drawable.intrinsicHeight else height,
        null,
    )
}
