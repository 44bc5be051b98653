package billing;

import java.util.List;

/** Hears how a purchase flow ended: BillingManager tells each of its purchaseListeners. */
public interface PurchaseListener {
    void onPurchased(List<String> products);

    void onPurchaseFailed();
}
