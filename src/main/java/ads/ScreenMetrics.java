package ads;

import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.melvalia.dynamic.exciting.phonetheme.dynamic_wallpaper_game.AppInfo;

import java.util.ArrayList;
import java.util.List;

import app.images.BitmapLoader;
import app.settings.SizeProvider;
import core.AppHolder;
import crash.CrashReporter;
import kotlin.ResultKt;
import x5.g_2;
import kotlin.Unit;

/**
 * The game scene's scale (pixels per world unit) and half view size, set by GameApp.create, and
 * the device data the screens load: the wallpaper and the installed launcher apps as icons.
 */
public final class ScreenMetrics {
    public static int scale;
    public static float halfWidth;
    public static float halfHeight;

    private ScreenMetrics() {
    }

    /** The system wallpaper, or null when it cannot be read. */
    public static Drawable getWallpaperDrawable() {
        try {
            return WallpaperManager.getInstance(AppHolder.app).getDrawable();
        } catch (RuntimeException | LinkageError e) {
            // No permission to read it, or no wallpaper service on this system.
            return null;
        }
    }

    /** The drawable the live wallpaper shows: the system wallpaper. */
    public static Drawable currentDrawable() {
        return getWallpaperDrawable();
    }

    /** Every app with a launcher entry, each with its icon drawn at the saved icon size. */
    public static ArrayList<AppInfo> getAllApps() {
        Context context = AppHolder.app;
        PackageManager pm = context.getPackageManager();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        List<ResolveInfo> entries = pm.queryIntentActivities(launcher, 0);
        float size = SizeProvider.INSTANCE.defaultSize();
        ArrayList<AppInfo> apps = new ArrayList<>();
        for (ResolveInfo entry : entries) {
            String packageName = entry.activityInfo.packageName;
            AppInfo app = new AppInfo(0, packageName, toBitmap(entry.loadIcon(pm), (int) size), size, size,
                    String.valueOf(entry.loadLabel(pm)), false);
            if (!apps.contains(app)) {
                apps.add(app);
            }
        }
        return apps;
    }

    /** The apps of the all-apps drawer. */
    public static ArrayList<AppInfo> loadApps() {
        return getAllApps();
    }

    /** The installed apps whose package names were saved in the theme picker, marked selected. */
    public static ArrayList<AppInfo> getSelectedApps() {
        ArrayList<String> saved = SizeProvider.INSTANCE.getSelectedPaths();
        ArrayList<AppInfo> selected = new ArrayList<>();
        for (AppInfo app : getAllApps()) {
            if (saved.contains(app.getPackageName())) {
                app.setSelect(true);
                selected.add(app);
            }
        }
        return selected;
    }

    /** The saved apps and photos that become icons in the game scene and the live wallpaper. */
    public static ArrayList<AppInfo> getAppList() {
        ArrayList apps = getSelectedApps();
        Object result;
        try {
            // Each saved image URI becomes an extra AppInfo. Images whose bitmap is null are
            // skipped. Any exception ends the loop and is reported, and the entries already added
            // are kept.
            for (String url : (ArrayList<String>) SizeProvider.INSTANCE.getImageUris()) {
                Context context = AppHolder.app;
                Uri uri = Uri.parse(url);
                Bitmap bitmap = BitmapLoader.load(context, uri);
                if (bitmap != null) {
                    apps.add(new AppInfo(1, "", bitmap, SizeProvider.INSTANCE.defaultSize(), SizeProvider.INSTANCE.defaultSize(), "", false));
                }
            }
            result = Unit.INSTANCE;
        } catch (Throwable t) {
            result = ResultKt.createFailure(t);
        }
        Throwable e = g_2.a(result);
        if (e != null) {
            CrashReporter.getInstance().report(e);
        }
        return apps;
    }

    public static void closeFinally(Cursor cursor, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(cursor, cause);
    }

    static Bitmap toBitmap(Drawable drawable, int size) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(size, 1), Math.max(size, 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }
}
