/*
 * Wraps the Play Billing client for four one-time products. It asks the store for their details,
 * starts purchase flows and keeps the ids of owned purchases. queryPurchases refreshes that
 * owned-id list and posts it as a sticky EventBus event. onPurchasesUpdated reports each flow's
 * outcome to every registered PurchaseListener and acknowledges each returned token in the
 * background. billingClient must be assigned before any method that uses it, and only
 * queryProductDetails checks for that.
 */
package billing

import android.app.Activity
import app.connection.BillingConnectionListener
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.queryPurchasesAsync
import com.google.common.collect.ImmutableList
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

internal object BillingManager : PurchasesUpdatedListener {
  /**
   * The same params object serves every details query, and productIds reads the ids back from it,
   * so the product list is kept in one place.
   */
  private val productQuery = QueryProductDetailsParams.newBuilder()
    .setProductList(
      ImmutableList.of(
        QueryProductDetailsParams.Product.newBuilder()
          .setProductId("effect_bubble")
          .setProductType(BillingClient.ProductType.INAPP)
          .build(),
        QueryProductDetailsParams.Product.newBuilder()
          .setProductId("effect_butterfly")
          .setProductType(BillingClient.ProductType.INAPP)
          .build(),
        QueryProductDetailsParams.Product.newBuilder()
          .setProductId("bg_spiral")
          .setProductType(BillingClient.ProductType.INAPP)
          .build(),
        QueryProductDetailsParams.Product.newBuilder()
          .setProductId("bg_stars")
          .setProductType(BillingClient.ProductType.INAPP)
          .build()
      )
    )
    .build()
  /**
   * Assigned from outside this object; reading it before then throws
   * UninitializedPropertyAccessException.
   */
  lateinit var billingClient: BillingClient
  val purchaseListeners = ArrayList<PurchaseListener>()
  // Product ids of the owned (non-pending) purchases.
  var purchases: List<String> = emptyList()
    private set
  val purchaseCache = HashMap<Any, Any>()

  private suspend fun acknowledgePurchase(purchaseToken: String): Boolean {
    val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
      .setPurchaseToken(purchaseToken)
      .build()
    val acknowledgePurchaseResponseResult = billingClient.acknowledgePurchase(acknowledgePurchaseParams)
    // True only when the store answers OK; any other response code gives false.
    return acknowledgePurchaseResponseResult.responseCode == BillingClient.BillingResponseCode.OK
  }

  suspend fun queryPurchases(productType: String) {
    val queryPurchasesResult = billingClient.queryPurchasesAsync(
      QueryPurchasesParams.newBuilder().setProductType(productType).build()
    )
    // On a failed query the previous list and the last posted event stay as they were.
    if (queryPurchasesResult.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
      // A purchase with two products adds both ids, and pending purchases add nothing, so a query
      // that returns only pending purchases posts an empty list.
      purchases = queryPurchasesResult.purchasesList.flatMap { purchase ->
        if (purchase.purchaseState != Purchase.PurchaseState.PENDING) purchase.products else arrayListOf()
      }
      // The event is sticky, so a subscriber that registers later still receives the latest list.
      EventBus.getDefault().postSticky(purchases)
    }
  }

  // Ids of the products the store is asked for: the effects that are sold.
  val productIds: List<String> get() = productQuery.productList.map { it.productId }

  // Details (name, description, price) of the sold products, as far as the store describes them.
  fun queryProductDetails(onDetails: (List<ProductDetails>) -> Unit) {
    if (!::billingClient.isInitialized) return
    billingClient.queryProductDetailsAsync(productQuery) { result, details ->
      if (result.responseCode == BillingClient.BillingResponseCode.OK) onDetails(details)
    }
  }

  /**
   * Runs the in-app purchase query on the IO dispatcher and suspends the caller until the owned
   * list is refreshed.
   */
  suspend fun queryProducts() = withContext(Dispatchers.IO) {
    queryPurchases(BillingClient.ProductType.INAPP)
  }

  // Reconnects to the billing service after a short pause.
  suspend fun delayedBilling(
  ) {
    delay(5000L)

    // A new connection listener is created for each attempt.
    billingClient.startConnection(BillingConnectionListener())
  }

  fun launchPurchaseFlow(
    activity: Activity,
    productDetailsList: ArrayList<ProductDetails>
  ) {
    // Each ProductDetails becomes one entry of the flow, with no offer token set.
    val productDetailsParamsList = productDetailsList.map { details ->
      val flowParamsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder()
        .setProductDetails(details)
      flowParamsBuilder.build()
    }

    val billingFlowParamsBuilder = BillingFlowParams.newBuilder()
      .setProductDetailsParamsList(productDetailsParamsList)

    val billingFlowParams = billingFlowParamsBuilder.build()
    // The returned BillingResult is not used here; completed purchases are reported to the
    // client's PurchasesUpdatedListener.
    billingClient.launchBillingFlow(activity, billingFlowParams)
  }

  @OptIn(DelicateCoroutinesApi::class)
  override fun onPurchasesUpdated(
    billingResult: BillingResult,
    purchaseList: MutableList<Purchase>?
  ) {
    val listeners = purchaseListeners

    when {
      billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchaseList != null -> {
        // Keeps the purchases that are not pending. For example, one completed and one pending
        // purchase leave one entry, while a list of only pending purchases sends every listener
        // onPurchaseFailed.
        val pending = purchaseList.filter { it.purchaseState != Purchase.PurchaseState.PENDING }
        listeners.forEach { listener ->
          if (pending.isNotEmpty()) {
            // Drops purchases without products and flattens the rest, so every listener receives
            // the same list of product ids.
            listener.onPurchased(pending.filter {
              it.products.isNotEmpty()
            }.flatMap {
              it.products
            })
          } else {
            listener.onPurchaseFailed()
          }
        }

        // Every purchase in the list, pending or not, has its token acknowledged in its own IO
        // coroutine on GlobalScope, which is not tied to any lifecycle.
        purchaseList.forEach { purchase ->
          val purchaseToken = purchase.purchaseToken
          GlobalScope.launch(Dispatchers.IO) {
            acknowledgePurchase(purchaseToken)
          }
        }
      }

      // Cancelled, already-owned and all other codes end in onPurchaseFailed, and an OK result
      // with a null list also falls through to the else branch.
      billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED -> {
        // Handle an error caused by a user cancelling the purchase flow.
        listeners.forEach { listener ->
          listener.onPurchaseFailed()
        }
      }

      billingResult.responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
        listeners.forEach { listener ->
          listener.onPurchaseFailed()
        }
      }

      else -> {
        // Handle any other error codes.
        listeners.forEach { listener ->
          listener.onPurchaseFailed()
        }
      }
    }
  }
}
