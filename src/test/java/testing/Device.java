package testing;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import app.runner.TaskRunnable;

import com.melvalia.dynamic.exciting.phonetheme.dynamic_wallpaper_game.AppInfo;

import game.GameApp;

import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

/**
 * The device as the tests set it up and watch it: apps that the package manager shadow installs, a wait for the
 * app's background work, and the icons the game scene is told to show.
 */
public final class Device {
    private Device() {
    }

    /** Installs an app with one activity, a launcher entry or a plain one. */
    public static void install(String packageName, String label, boolean launcher) {
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        packages.installPackage(info);
        ComponentName main = new ComponentName(packageName, packageName + ".Main");
        packages.addActivityIfNotPresent(main);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(launcher ? Intent.CATEGORY_LAUNCHER : Intent.CATEGORY_DEFAULT);
        packages.addIntentFilterForActivity(main, filter);
    }

    /** Runs the main looper until done holds, for at most ten seconds. */
    public static void await(BooleanSupplier done) {
        await(done, () -> "");
    }

    public static void await(BooleanSupplier done, Supplier<String> state) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            assertTrue("timed out " + state.get(), System.currentTimeMillis() < end);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lays the list out on a phone's screen and gives the row at the position. */
    public static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position);
    }

    /** What the newest task of the kind queued on the scene works on (GL, which runs the queue, is the device's part), or null. */
    public static Object payload(GameApp scene, int taskId) {
        Object payload = null;
        for (Object task : scene.messageQueue) {
            if (((TaskRunnable) task).getTaskId() == taskId) {
                payload = ((TaskRunnable) task).getPayload();
            }
        }
        return payload;
    }

    /** The icons the scene was last told to show, all at once (task 13), or null. */
    @SuppressWarnings("unchecked")
    public static List<AppInfo> icons(GameApp scene) {
        return (List<AppInfo>) payload(scene, 13);
    }
}
