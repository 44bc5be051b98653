/* Stand-in for Google Play Billing (not served by Maven Central): the purchases a billing flow or the store reports. */
package com.android.billingclient.api;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, java.util.List<Purchase> purchases);
}
