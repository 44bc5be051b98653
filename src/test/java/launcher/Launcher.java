/*
 * A runner rather than a test with assertions. It reads the start property, boots that screen
 * under Robolectric with native graphics and ShadowEGL, and writes a PNG of an activity's window.
 * Classes are loaded by name through Class.forName. The wallpaper case only creates the service
 * and its engine, idles the looper and prints the engine's class, so no screenshot is taken for
 * it.
 */
package launcher;

import android.app.Activity;
import android.app.Service;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.service.wallpaper.WallpaperService;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

import testing.ShadowEGL;

/**
 * The start (README): `mvn -q test -Dtest=Launcher -Dstart=NAME`, NAME one of main, desktop, allapps,
 * wallpaper. Robolectric starts the application from the manifest, then the named activity, or the
 * wallpaper service and its engine, as Android would, and a screenshot goes to target/start-NAME.png.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowEGL.class, instrumentedPackages = ShadowEGL.GRAPHICS)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {

    private static final String PACKAGE = "com.melvalia.dynamic.exciting.phonetheme.dynamic_wallpaper.game.ui.";

    @Test
    public void start() throws Exception {
        // Without -Dstart, the main activity is started.
        String name = System.getProperty("start", "main");
        View screen;
        switch (name) {
            case "main":
                screen = activity(PACKAGE + "MainActivity");
                break;
            case "desktop":
                screen = activity(PACKAGE + "desktop.DesktopActivity");
                break;
            case "allapps":
                screen = activity(PACKAGE + "desktop.AllAppsActivity");
                break;
            case "wallpaper":
                // asSubclass throws ClassCastException if the named class is not a Service.
                Class<? extends Service> type = Class.forName(PACKAGE + "desktop.SetWallpaper").asSubclass(Service.class);
                WallpaperService service = (WallpaperService) Robolectric.buildService(type).create().get();
                WallpaperService.Engine engine = service.onCreateEngine();
                ShadowLooper.idleMainLooper();
                System.out.println("wallpaper engine: " + engine.getClass().getName());
                // A null screen makes start skip the screenshot.
                screen = null;
                break;
            default:
                // An unknown name fails the run and lists the accepted names.
                throw new IllegalArgumentException("start is one of main, desktop, allapps, wallpaper: " + name);
        }
        if (screen != null) {
            // FileOutputStream fails if the target directory does not exist.
            save(screen, new File("target/start-" + name + ".png"));
        }
    }

    private static View activity(String className) throws Exception {
        Class<? extends Activity> type = Class.forName(className).asSubclass(Activity.class);
        // setup drives the activity through create, start, resume and visible. Idling the looper
        // afterwards runs work posted during those steps before the window is captured.
        Activity activity = Robolectric.buildActivity(type).setup().get();
        ShadowLooper.idleMainLooper();
        System.out.println("started " + activity.getClass().getName());
        // The decor view covers the whole window, including the content and its frame.
        return activity.getWindow().getDecorView();
    }

    private static void save(View view, File file) throws Exception {
        // A view that was never laid out falls back to 1080x1920, because createBitmap rejects a
        // width or height of 0.
        int width = view.getWidth() > 0 ? view.getWidth() : 1080;
        int height = view.getHeight() > 0 ? view.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file.getPath());
    }
}
