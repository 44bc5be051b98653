/*
 * Tests the BillingManager singleton: its client's connection, which owned products it reports and
 * how a purchase flow reaches listeners. Owned purchases are seeded in BillingClient.StandInStore
 * and cleared after each test. The manager reports owned products both through getPurchases and as
 * a sticky ArrayList on the default EventBus. The flow test checks that BackgroundLauncher is
 * already a listener and that an added listener hears the failure.
 */
package billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.startup.BackgroundLauncher;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** The billing part of BasicApp.onCreate: the client it builds, its connection, purchases and flows. */
@RunWith(RobolectricTestRunner.class)
public class BillingManagerTest {

    /** A purchase listener that notes what it hears. */
    static final class RecordingListener implements PurchaseListener {
        /**
         * Each callback appends one entry, so both the order and the number of calls can be
         * asserted.
         */
        final List<String> heard = new ArrayList<>();

        @Override
        public void onPurchased(List<String> products) {
            heard.add("purchased " + products);
        }

        @Override
        public void onPurchaseFailed() {
            heard.add("failed");
        }
    }

    @After
    public void tearDown() {
        BillingClient.StandInStore.clearOwnedPurchases();
    }

    /**
     * Polls for the sticky list up to 250 times, 20 ms apart, about five seconds in all, and
     * returns null if none was posted.
     */
    private static Object stickyPurchases() throws InterruptedException {
        Object sticky = null;
        for (int i = 0; i < 250 && sticky == null; i++) {
            sticky = EventBus.getDefault().getStickyEvent(ArrayList.class);
            Thread.sleep(20);
        }
        return sticky;
    }

    @Test
    public void connectedClientPostsNoOwnedProductWhenUnpaid() throws Exception {
        assertTrue(BillingManager.INSTANCE.getBillingClient().isReady());
        assertEquals(List.of(), stickyPurchases());
        assertEquals(List.of(), BillingManager.INSTANCE.getPurchases());
    }

    @Test
    public void ownedProductsAreThoseBoughtNotPending() throws Exception {
        // Two owned purchases: bg_stars with state 0 and bg_spiral with state 4; only bg_stars is
        // expected as owned.
        BillingClient.StandInStore.addOwnedPurchase(new Purchase(
                "{\"productIds\":[\"bg_stars\"],\"purchaseToken\":\"t1\",\"purchaseState\":0}", ""));
        BillingClient.StandInStore.addOwnedPurchase(new Purchase(
                "{\"productIds\":[\"bg_spiral\"],\"purchaseToken\":\"t2\",\"purchaseState\":4}", ""));

        // Runs the suspending query to completion from Java by passing the coroutine's
        // continuation, so both results are in place for the asserts.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> BillingManager.INSTANCE.queryProducts(continuation));

        assertEquals(List.of("bg_stars"), BillingManager.INSTANCE.getPurchases());
        assertEquals(List.of("bg_stars"), EventBus.getDefault().getStickyEvent(ArrayList.class));
    }

    @Test
    public void purchaseFlowEndsUnboughtAndEveryListenerHearsIt() throws Exception {
        RecordingListener listener = new RecordingListener();
        BillingManager.INSTANCE.getPurchaseListeners().add(listener);
        assertTrue(BillingManager.INSTANCE.getPurchaseListeners().stream().anyMatch(l -> l instanceof BackgroundLauncher));
        ProductDetails stars = new ProductDetails("{\"productId\":\"bg_stars\",\"type\":\"inapp\",\"name\":\"Stars\"}");

        // The listener records "failed" by the time this call returns, and it is removed
        // afterwards so the singleton's list no longer holds it in later tests.
        BillingManager.INSTANCE.launchPurchaseFlow(Robolectric.buildActivity(Activity.class).setup().get(),
                new ArrayList<>(List.of(stars)));

        assertEquals(List.of("failed"), listener.heard);
        BillingManager.INSTANCE.getPurchaseListeners().remove(listener);
    }
}
