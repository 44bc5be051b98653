/*
 * Reacts to billing client connection events by launching BillingManager work in GlobalScope.
 */
package app.connection

import billing.BillingManager
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/** Once the billing client is connected, BillingManager queries the purchases; a lost connection is retried. */
@OptIn(DelicateCoroutinesApi::class)
open class BillingConnectionListener : BillingClientStateListener {
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        // A setup result other than OK starts nothing; only OK leads to the product query.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            GlobalScope.launch { BillingManager.queryProducts() }
        }
    }

    override fun onBillingServiceDisconnected() {
        // A disconnect is passed on to BillingManager.delayedBilling rather than reconnecting
        // here.
        GlobalScope.launch { BillingManager.delayedBilling() }
    }
}
