package multidex;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipFile;

/**
 * The multidex check BasicApp.attachBaseContext makes: a VM from version 2.1 on (ART) loads every dex file
 * of the APK itself, so nothing is patched there.
 */
public final class MultiDex {
    public static final boolean isVmMultidexCapable = isVmMultidexCapable(System.getProperty("java.vm.version"));

    private MultiDex() {
    }

    static boolean isVmMultidexCapable(String vmVersion) {
        if (vmVersion == null) {
            return false;
        }
        Matcher matcher = Pattern.compile("(\\d+)\\.(\\d+)(\\.\\d+)?").matcher(vmVersion);
        if (!matcher.lookingAt()) {
            return false;
        }
        try {
            int major = Integer.parseInt(matcher.group(1));
            int minor = Integer.parseInt(matcher.group(2));
            return major > 2 || (major == 2 && minor >= 1);
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * On a VM without multidex support: an APK of one dex file needs nothing; this build cannot load
     * secondary dex files itself, so an APK that has them fails here and the app does not start half loaded.
     */
    public static void doInstallation(Context context, File sourceApk, File dataDir) throws IOException {
        try (ZipFile apk = new ZipFile(sourceApk)) {
            if (apk.getEntry("classes2.dex") != null) {
                throw new IOException("secondary dex files in " + sourceApk + " need a VM with multidex support");
            }
        }
    }
}
