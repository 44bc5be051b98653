/* Stand-in for Google Play Billing (not served by Maven Central): the state of the connection to Play. */
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
