package imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

/** app.images.BitmapLoader under the name the photo picker calls. */
public final class BitmapLoader {

    private BitmapLoader() {
    }

    public static Bitmap load(Context context, Uri uri) {
        return app.images.BitmapLoader.load(context, uri);
    }
}
