/*
 * Robolectric tests of the ad wiring through AdsManager's static fields: after start-up, the
 * loaded ads land in interstitialAd, nativeAd and the pool and the waiting runnables run; and the
 * ad held in nativeAd is shown when the process comes to the foreground, but not when showOnStart
 * is false or the resumed activity is DesktopActivity. tearDown puts showOnStart back to true
 * because one test switches it off.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The ads part of BasicApp.onCreate: Mobile Ads init, AdsInitializer's loads, the app-open ad on foreground. */
@RunWith(RobolectricTestRunner.class)
public class AdsManagerTest {

    /** An app-open ad that notes where it was shown. */
    static final class RecordingAd extends AppOpenAd {
        /**
         * Each show call appends the activity, so the list's size counts the showings and its
         * entries say where.
         */
        final List<Activity> shownOn = new ArrayList<>();

        @Override
        public String getAdUnitId() {
            return "test";
        }

        @Override
        public FullScreenContentCallback getFullScreenContentCallback() {
            // No callback is kept, so the manager gets null whenever it reads it.
            return null;
        }

        @Override
        public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        }

        @Override
        public void show(Activity activity) {
            shownOn.add(activity);
        }
    }

    @After
    public void tearDown() {
        // Restored because a test sets it to false and the flag is static.
        AdsManager.showOnStart = true;
    }

    @Test
    public void initCompleteLoadsEveryAdIntoAdsManager() throws Exception {
        // The loads BasicApp started are delivered on the main looper, which has not run yet.
        AdsManager.interstitialAd = null;
        AdsManager.nativeAd = null;
        AdsManager.clickUrls.clear();
        AdsManager.redirectUrls.clear();
        List<Object> woken = new ArrayList<>();
        // blockedUrls holds runnables run once the ads are ready; this one records the first
        // redirectUrls entry at the moment it runs, showing that entry exists by then.
        AdsManager.blockedUrls.add((Runnable) () -> woken.add(AdsManager.redirectUrls.get(0)));

        // Up to 250 rounds of 20 ms, about five seconds, each idling the main looper and then
        // sleeping so work on other threads can post its results, until a pooled ad and the woken
        // runnable both appear.
        for (int i = 0; i < 250 && (AdsManager.clickUrls.isEmpty() || woken.isEmpty()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        assertNotNull(AdsManager.interstitialAd);
        assertNotNull(AdsManager.nativeAd);
        assertEquals(1, AdsManager.clickUrls.size());
        assertEquals(1, woken.size());
    }

    @Test
    public void appOpenAdShowsOnForegroundUnlessSwitchedOffOrOnALauncherScreen() throws Exception {
        // On a device the manifest's androidx.startup provider does this before the app starts.
        ProcessLifecycleOwner.init$lifecycle_process_release(RuntimeEnvironment.getApplication());
        RecordingAd ad = new RecordingAd();
        // Put in place before any activity starts, so the first foreground event has an ad to
        // show.
        AdsManager.nativeAd = ad;

        // setup() resumes the activity, which moves the process lifecycle to STARTED and shows the
        // ad once on that activity.
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        assertTrue(ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED));
        assertEquals(List.of(controller.get()), ad.shownOn);

        controller.pause().stop();
        // After stop, a second of looper time lets the process lifecycle record the move to the
        // background, which it delays, so the next start is a new foreground; with showOnStart off
        // that start shows nothing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AdsManager.showOnStart = false;
        controller.start().resume();
        assertEquals(1, ad.shownOn.size());

        AdsManager.showOnStart = true;
        Activity desktop = Robolectric.buildActivity(Class.forName(
                "com.melvalia.dynamic.exciting.phonetheme.dynamic_wallpaper.game.ui.desktop.DesktopActivity").asSubclass(Activity.class)).get();
        // Resuming DesktopActivity just before onStart makes that foreground skip the ad even with
        // showOnStart on.
        AdsManager.INSTANCE.onActivityResumed(desktop);
        AdsManager.INSTANCE.onStart();
        assertEquals(1, ad.shownOn.size());
    }
}
