package billingsetup;

import android.content.Context;

import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.PurchasesUpdatedListener;

/** The Play Billing client builder as BasicApp.onCreate inlines it: listener and pending-purchase support. */
public final class BillingBuilder {
    public final Context context;
    public PurchasesUpdatedListener listener;
    public PendingPurchasesParams pendingPurchases;

    public BillingBuilder(Context context) {
        this.context = context;
    }

    /** The alternative-billing client is never asked for. */
    public boolean useAlternateClient() {
        return false;
    }
}
