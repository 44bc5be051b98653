/* Stand-in for Google Play Billing (not served by Maven Central): the answer to a purchases query. */
package com.android.billingclient.api;

public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(BillingResult billingResult, java.util.List<Purchase> purchases);
}
