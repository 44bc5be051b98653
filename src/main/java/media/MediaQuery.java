package media;

import android.net.Uri;
import android.provider.MediaStore;

/** Where the photo picker reads the device's photos, and the columns it reads. */
public final class MediaQuery {
    public static final Uri URI = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
    public static final String[] PROJECTION = {"_id", "_display_name", "_size"};

    private MediaQuery() {
    }
}
