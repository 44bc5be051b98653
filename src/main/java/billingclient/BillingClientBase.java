/*
 * Wraps a Play Billing client built through BillingClient.newBuilder and forwards each overridden
 * call to it unchanged, so callers can hold it as a BillingClient. The forwarded calls are
 * connection start and end, readiness, the purchase flow, acknowledgement and the two queries. The
 * two constructors differ only in whether they register a PurchasesUpdatedListener, and both
 * enable pending purchases with the given parameters.
 */
package billingclient;

import android.app.Activity;
import android.content.Context;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryPurchasesParams;

/** The Play Billing client BasicApp.onCreate builds, handing every call on to BillingClient.newBuilder's client. */
public class BillingClientBase extends BillingClient {
    /**
     * Every overridden method forwards to this client, which the constructor builds once and which
     * is never replaced.
     */
    private final BillingClient client;

    public BillingClientBase(PendingPurchasesParams pendingPurchases, Context context, PurchasesUpdatedListener listener) {
        client = BillingClient.newBuilder(context).setListener(listener).enablePendingPurchases(pendingPurchases).build();
    }

    public BillingClientBase(PendingPurchasesParams pendingPurchases, Context context) {
        client = BillingClient.newBuilder(context).enablePendingPurchases(pendingPurchases).build();
    }

    @Override
    public void startConnection(BillingClientStateListener listener) {
        // Through the wrapped client, the listener hears when setup finishes or the connection
        // drops, and isReady reflects that client's state.
        client.startConnection(listener);
    }

    @Override
    public void endConnection() {
        client.endConnection();
    }

    @Override
    public boolean isReady() {
        return client.isReady();
    }

    @Override
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        // The flow's final outcome arrives at the PurchasesUpdatedListener given to the first
        // constructor; the returned result only tells whether the flow could start.
        return client.launchBillingFlow(activity, params);
    }

    @Override
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        client.acknowledgePurchase(params, listener);
    }

    @Override
    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        client.queryPurchasesAsync(params, listener);
    }

    @Override
    public void queryProductDetailsAsync(com.android.billingclient.api.QueryProductDetailsParams params, com.android.billingclient.api.ProductDetailsResponseListener listener) {
        client.queryProductDetailsAsync(params, listener);
    }
}
