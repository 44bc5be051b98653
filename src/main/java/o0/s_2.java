package o0;

import androidx.navigation.NavDeepLink;

/** The navigation library's NavDeepLink (uri pattern, action, mime type) under this name; the library class is final, so this holds one. */
public final class s_2 {
    public final NavDeepLink deepLink;

    public s_2(String uriPattern, String action, String mimeType) {
        this.deepLink = new NavDeepLink(uriPattern, action, mimeType);
    }
}
