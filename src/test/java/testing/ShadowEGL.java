package testing;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the device's EGL, which libGDX asks for OpenGL ES 2.0 (AndroidGraphics.checkGL20; the real
 * EGLImpl is native and, as a javax.microedition class's field, out of Robolectric's reach): it answers yes,
 * so the GLSurfaceView is made; no surface ever comes under Robolectric, so its GL thread waits idle.
 * Use with {@code @Config(shadows = ShadowEGL.class, instrumentedPackages = ShadowEGL.GRAPHICS)}.
 */
@Implements(className = ShadowEGL.GRAPHICS, isInAndroidSdk = false)
public class ShadowEGL {
    public static final String GRAPHICS = "com.badlogic.gdx.backends.android.AndroidGraphics";

    @Implementation
    protected boolean checkGL20() {
        return true;
    }
}
