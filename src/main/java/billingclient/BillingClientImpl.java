/*
 * Adds no behaviour: both constructors pass their arguments straight to BillingClientBase, so it
 * builds and forwards to the same wrapped client, with or without a purchase listener.
 */
package billingclient;

import android.content.Context;

import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.PurchasesUpdatedListener;

/** The alternative-billing client; it works as BillingClientBase does. */
public final class BillingClientImpl extends BillingClientBase {
    public BillingClientImpl(PendingPurchasesParams pendingPurchases, Context context, PurchasesUpdatedListener listener) {
        super(pendingPurchases, context, listener);
    }

    public BillingClientImpl(PendingPurchasesParams pendingPurchases, Context context) {
        super(pendingPurchases, context);
    }
}
