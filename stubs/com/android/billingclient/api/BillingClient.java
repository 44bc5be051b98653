/*
 * Stand-in for Google Play Billing (not served by Maven Central): the client. It answers unpaid: the store
 * it talks to owns nothing and every purchase flow ends without a purchase. Only a test's own call to
 * StandInStore.addOwnedPurchase puts a purchase in it.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public abstract class BillingClient {

    public abstract void startConnection(BillingClientStateListener listener);

    public abstract void endConnection();

    public abstract boolean isReady();

    public abstract BillingResult launchBillingFlow(Activity activity, BillingFlowParams params);

    public abstract void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener);

    public abstract void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener);

    public abstract void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener);

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public @interface ProductType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    public @interface BillingResponseCode {
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int SERVICE_UNAVAILABLE = 2;
        int BILLING_UNAVAILABLE = 3;
        int ITEM_UNAVAILABLE = 4;
        int DEVELOPER_ERROR = 5;
        int ERROR = 6;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
    }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;
        private PendingPurchasesParams pendingPurchasesParams;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases(PendingPurchasesParams params) {
            this.pendingPurchasesParams = params;
            return this;
        }

        public BillingClient build() {
            if (context == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            }
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            if (pendingPurchasesParams == null || !pendingPurchasesParams.isOneTimeProductsEnabled()) {
                throw new IllegalArgumentException("Pending purchases for one-time products must be supported.");
            }
            return new StandInStore(listener);
        }
    }

    /** The store the stand-in client talks to: it owns what a test gave it and nothing else. */
    public static final class StandInStore extends BillingClient {
        private static final List<Purchase> OWNED = new ArrayList<>();
        private static final List<ProductDetails> CATALOGUE = new ArrayList<>();
        private final PurchasesUpdatedListener listener;
        private boolean ready;

        StandInStore(PurchasesUpdatedListener listener) {
            this.listener = listener;
        }

        /** For a test's own call only: the store then owns this one-time purchase. */
        public static synchronized void addOwnedPurchase(Purchase purchase) {
            OWNED.add(purchase);
        }

        /** For a test's own call only: the store owns nothing again. */
        public static synchronized void clearOwnedPurchases() {
            OWNED.clear();
        }

        /** For a test's own call only: the store then describes this product (it describes none else). */
        public static synchronized void addProduct(ProductDetails product) {
            CATALOGUE.add(product);
        }

        /** For a test's own call only: the store describes no product again. */
        public static synchronized void clearProducts() {
            CATALOGUE.clear();
        }

        private static BillingResult result(int code) {
            return BillingResult.newBuilder().setResponseCode(code).build();
        }

        @Override
        public void startConnection(BillingClientStateListener listener) {
            // Unlike Play Billing, which binds to the Play Store service and reports setup later,
            // this stub is ready at once and calls the listener with OK before startConnection
            // returns; onBillingServiceDisconnected is never called.
            ready = true;
            listener.onBillingSetupFinished(result(BillingResponseCode.OK));
        }

        @Override
        public void endConnection() {
            ready = false;
        }

        @Override
        public boolean isReady() {
            return ready;
        }

        @Override
        public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
            if (!ready) {
                return result(BillingResponseCode.SERVICE_DISCONNECTED);
            }
            // The flow ends as if the user left it without buying.
            listener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED), null);
            // The purchases listener has already been told by the time this returns, whereas Play
            // Billing reports the result only after its purchase screen closes.
            return result(BillingResponseCode.OK);
        }

        @Override
        public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
            if (!ready) {
                listener.onAcknowledgePurchaseResponse(result(BillingResponseCode.SERVICE_DISCONNECTED));
                return;
            }
            boolean owned;
            synchronized (StandInStore.class) {
                owned = OWNED.stream().anyMatch(p -> p.getPurchaseToken().equals(params.getPurchaseToken()));
            }
            // Only the token is matched against the owned list; unlike Play Billing, acknowledging
            // records nothing here, so the purchase's isAcknowledged still reads from its JSON.
            listener.onAcknowledgePurchaseResponse(result(owned ? BillingResponseCode.OK : BillingResponseCode.ITEM_NOT_OWNED));
        }

        @Override
        public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
            if (!ready) {
                listener.onProductDetailsResponse(result(BillingResponseCode.SERVICE_DISCONNECTED), new ArrayList<>());
                return;
            }
            List<ProductDetails> found = new ArrayList<>();
            synchronized (StandInStore.class) {
                for (QueryProductDetailsParams.Product asked : params.getProductList()) {
                    for (ProductDetails product : CATALOGUE) {
                        if (product.getProductId().equals(asked.getProductId())) {
                            found.add(product);
                        }
                    }
                }
            }
            listener.onProductDetailsResponse(result(BillingResponseCode.OK), found);
        }

        @Override
        public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
            if (!ready) {
                listener.onQueryPurchasesResponse(result(BillingResponseCode.SERVICE_DISCONNECTED), new ArrayList<>());
                return;
            }
            List<Purchase> owned;
            synchronized (StandInStore.class) {
                // The store sells one-time products only.
                owned = ProductType.INAPP.equals(params.getProductType()) ? new ArrayList<>(OWNED) : new ArrayList<>();
            }
            listener.onQueryPurchasesResponse(result(BillingResponseCode.OK), owned);
        }
    }
}
