package app;

import android.content.Context;

/**
 * The one holder of the context the game's effects read (StarScreen and SpiralScreen ask it for the window
 * manager); BasicApp sets it in attachBaseContext.
 */
public final class GameActivity {
    public static Context activity;

    private GameActivity() {
    }
}
