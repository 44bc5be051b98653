/*
 * Robolectric tests of the About screen hosted in a fresh FragmentActivity: the icon at the saved
 * size, the version line, a rate entry that appears only a day after the stored rate time, the
 * store and share intents with their click events, the zoom buttons and their bounds, and a native
 * ad popup shown once. setUp resets the shared static state the fragment reads, so every test
 * starts from the same values. show() builds a new activity on each call and idles the main
 * looper, so the binding and any posted work are ready before a test asserts.
 */
package app.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import analytics.AnalyticsHolder;

import app.ads.AdsManager;
import app.display.SizeProvider;
import app.util.AppSettings;
import app.viewmodel.SharedViewModel;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.firebase.analytics.FirebaseAnalytics;

import core.AppHolder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AboutFragmentTest {
    /**
     * One hour in milliseconds, used to place the stored rate time relative to now.
     */
    private static final long HOUR = 3600000L;

    private Application app;
    private FirebaseAnalytics analytics;
    private FragmentActivity activity;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // what BasicApp sets on start
        AppHolder.app = app;
        analytics = FirebaseAnalytics.getInstance(app);
        // Cleared so the event counts asserted later include only this test's clicks.
        analytics.events.clear();
        AnalyticsHolder.firebaseAnalytics = analytics;
        // An empty ad pool with ads off keeps the popup hidden unless a test adds an ad and
        // enables ads.
        AdsManager.clickUrls.clear();
        AdsManager.resumed = false;
        AdsManager.adsEnabled = false;
        // 200 is the size the zoom tests step from; a rate time of 0 lies far more than a day in
        // the past.
        setIconSize(200f);
        setRateTime(0L);
    }

    @Test
    public void showsIconAtSavedSizeVersionAndEntries() {
        // 25 hours back is past the one-day wait, so the rate entry shows.
        setRateTime(System.currentTimeMillis() - 25 * HOUR);

        AboutFragment fragment = show();

        // Both the layout params and the laid-out width equal the saved 200, so the size is set
        // before layout.
        assertEquals(200, fragment.binding.appIcon.getLayoutParams().width);
        assertEquals(200, fragment.binding.appIcon.getWidth());
        assertEquals("Version: 2.1.0(37)", fragment.binding.tvVersionName.getText().toString());
        assertEquals(View.VISIBLE, fragment.binding.llRate.getVisibility());
        assertEquals(View.VISIBLE, fragment.binding.llMoreApp.getVisibility());
        assertEquals(View.VISIBLE, fragment.binding.llShare.getVisibility());
    }

    @Test
    public void rateEntryWaitsADayAfterTheStoredTime() {
        long now = System.currentTimeMillis();
        // 23 hours back and one hour ahead both keep the entry hidden, while 24 hours and one
        // second back shows it: the wait runs from the stored time, and a time in the future does
        // not count as elapsed.
        setRateTime(now - 23 * HOUR);
        assertEquals(View.GONE, show().binding.llRate.getVisibility());
        setRateTime(now + HOUR);
        assertEquals(View.GONE, show().binding.llRate.getVisibility());
        setRateTime(now - 24 * HOUR - 1000L);
        assertEquals(View.VISIBLE, show().binding.llRate.getVisibility());
    }

    @Test
    public void rateMoreAppsAndShareOpenTheStoreOrChooserAndLogClicks() {
        AboutFragment fragment = show();
        String pkg = app.getPackageName();

        // The clicks go in this order because the logged events are checked by position below.
        fragment.binding.llRate.performClick();
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=" + pkg, rate.getDataString());

        fragment.binding.llMoreApp.performClick();
        Intent more = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.android.vending", more.getPackage());
        assertTrue(more.getDataString().startsWith("https://play.google.com/store/apps/developer?id="));

        fragment.binding.llShare.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://play.google.com/store/apps/details?id=" + pkg));

        // One click event per entry, in click order, each carrying its action name.
        assertEquals(3, analytics.events.size());
        String[] actions = {"rate", "get_more_app", "share"};
        for (int i = 0; i < 3; i++) {
            assertEquals("click", analytics.events.get(i).name);
            assertEquals(actions[i], analytics.events.get(i).params.getString("action"));
        }
    }

    @Test
    public void moreAppsWithoutAStoreShowsTheToastAndLogsNothing() {
        AboutFragment fragment = show();
        // With activity checking on, starting an intent that no activity resolves fails, as on a
        // device without a store.
        shadowOf(app).checkActivities(true);

        fragment.binding.llMoreApp.performClick();
        // Idled so the toast posted after the failed launch is shown before it is read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("No store found", ShadowToast.getTextOfLatestToast());
        assertTrue(analytics.events.isEmpty());
    }

    @Test
    public void zoomInAndOutResizeTheIconSaveItAndTellTheViewModel() {
        AboutFragment fragment = show();
        SharedViewModel viewModel = new ViewModelProvider(activity).get(SharedViewModel.class);

        // Zooming in from 200 gives 220 and zooming out from 220 gives 198, a step of ten percent
        // of the current size each way; the new size is saved, the icon is laid out again, and
        // iconSizeChanged holds FALSE afterwards.
        fragment.binding.tvZoomIn.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(220f, SizeProvider.INSTANCE.getSize(), 0f);
        assertEquals(220, fragment.binding.appIcon.getWidth());
        assertEquals(Boolean.FALSE, viewModel.iconSizeChanged.getValue());

        fragment.binding.tvZoomOut.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(198f, SizeProvider.INSTANCE.getSize(), 0f);
        assertEquals(198, fragment.binding.appIcon.getHeight());
    }

    @Test
    public void zoomStaysWithinTheSizeBounds() {
        // Ten below the maximum, a zoom-in is held at maxSize; five above the minimum, a zoom-out
        // is held at minSize.
        setIconSize(SizeProvider.maxSize - 10f);
        show().binding.tvZoomIn.performClick();
        assertEquals(SizeProvider.maxSize, SizeProvider.INSTANCE.getSize(), 0f);

        setIconSize(SizeProvider.minSize + 5f);
        show().binding.tvZoomOut.performClick();
        assertEquals(SizeProvider.minSize, SizeProvider.INSTANCE.getSize(), 0f);
    }

    @Test
    public void adPopupShowsAPooledAdOnceAndClosesWithItsButton() {
        // A minimal native ad: only the headline is filled and destroy does nothing.
        NativeAd ad = new NativeAd() {
            @Override
            public String getHeadline() {
                return "An ad";
            }

            @Override
            public void destroy() {
            }
        };
        // With ads on and this one ad in the pool, opening the screen shows the popup with the
        // same ad in its template.
        AdsManager.adsEnabled = true;
        AdsManager.clickUrls.add(ad);

        AboutFragment fragment = show();
        AlertDialog dialog = (AlertDialog) fragment.dialog.getValue();
        assertTrue(dialog.isShowing());
        assertSame(dialog, ShadowDialog.getLatestDialog());
        TemplateView template = dialog.findViewById(R.id.my_template_about);
        assertSame(ad, template.getNativeAd());

        dialog.findViewById(R.id.iv_action_required_close).performClick();
        assertFalse(dialog.isShowing());

        // once per process: neither a new resume nor another About screen shows it again
        activity.getSupportFragmentManager().beginTransaction().detach(fragment).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(fragment).commitNow();
        AboutFragment second = show();
        assertFalse(dialog.isShowing());
        assertFalse(((AlertDialog) second.dialog.getValue()).isShowing());
        // Across the reattach and the second screen only one dialog was ever shown.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    private AboutFragment show() {
        // Each call builds a new activity, so the activity field always points at the latest one.
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AboutFragment fragment = new AboutFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(fragment.binding);
        return fragment;
    }

    private static void setIconSize(float size) {
        // Writes through the same delegated property the fragment reads, so the screen sees the
        // size as saved.
        SizeProvider.sizeDelegate.setValue(SizeProvider.properties[0], size);
    }

    private static void setRateTime(long time) {
        // Writes through the same delegated property the fragment reads for the rate time.
        AppSettings.rateTimeDelegate.setValue(AppSettings.properties[0], time);
    }
}
