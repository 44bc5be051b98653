package profile;

import android.content.Context;

import androidx.profileinstaller.ProfileInstaller;

/** The profile installer's delayed install (kind 0): writes the app's baseline profile off the main thread. */
public final class ProfileInstallTask implements Runnable {
    public final Context context;
    public final int kind;

    public ProfileInstallTask(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        new Thread(() -> ProfileInstaller.writeProfile(context)).start();
    }
}
