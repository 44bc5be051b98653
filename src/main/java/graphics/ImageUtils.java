package graphics;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableKt;

/**
 * core-ktx Drawable.toBitmap with Kotlin's default-argument mask: bit 0 set takes the intrinsic
 * width, bit 1 the intrinsic height, bit 2 the default config.
 */
public final class ImageUtils {
    private ImageUtils() {
    }

    public static Bitmap toBitmap(Drawable drawable, int width, int height, int defaultsMask) {
        int w = (defaultsMask & 1) != 0 ? drawable.getIntrinsicWidth() : width;
        int h = (defaultsMask & 2) != 0 ? drawable.getIntrinsicHeight() : height;
        return DrawableKt.toBitmap(drawable, Math.max(w, 1), Math.max(h, 1), null);
    }
}
