// Stand-in for Play Billing's BillingClient: no store; it answers unpaid, with only the products and
// purchases that a test registers. Callbacks are delivered synchronously.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class BillingClient {

    private static final List<ProductDetails> products = new ArrayList<>();
    private static final List<Purchase> purchases = new ArrayList<>();

    private final PurchasesUpdatedListener listener;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /** For tests only: a product that queryProductDetailsAsync will report. */
    public static void registerProduct(ProductDetails productDetails) {
        products.add(productDetails);
    }

    /** For tests only: a purchase that queryPurchasesAsync and launchBillingFlow will report. */
    public static void registerPurchase(Purchase purchase) {
        purchases.add(purchase);
    }

    /** For tests only: forgets every registered product and purchase. */
    public static void reset() {
        products.clear();
        purchases.clear();
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(BillingClientStateListener stateListener) {
        stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK));
    }

    /**
     * Ignores params and returns every registered product, unlike Play Billing, which answers only
     * for the product ids the params list.
     */
    public void queryProductDetailsAsync(QueryProductDetailsParams params,
                                         ProductDetailsResponseListener responseListener) {
        responseListener.onProductDetailsResponse(new BillingResult(BillingResponseCode.OK),
                new ArrayList<>(products));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params,
                                    PurchasesResponseListener responseListener) {
        responseListener.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.OK),
                new ArrayList<>(purchases));
    }

    /**
     * Reports the registered purchases as bought, or a cancelled flow when there are none.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        BillingResult result;
        // No purchase screen opens and activity and params are ignored; the listener hears at
        // once, where Play Billing shows its own UI and reports later.
        if (purchases.isEmpty()) {
            result = new BillingResult(BillingResponseCode.USER_CANCELED);
            listener.onPurchasesUpdated(result, null);
        } else {
            result = new BillingResult(BillingResponseCode.OK);
            listener.onPurchasesUpdated(result, new ArrayList<>(purchases));
        }
        return result;
    }

    /**
     * Removes the purchase with the given token, so it is not found again.
     */
    public void consumeAsync(ConsumeParams params, ConsumeResponseListener responseListener) {
        String token = params.getPurchaseToken();
        for (int i = purchases.size() - 1; i >= 0; i--) {
            if (purchases.get(i).getPurchaseToken().equals(token)) {
                purchases.remove(i);
            }
        }
        responseListener.onConsumeResponse(new BillingResult(BillingResponseCode.OK), token);
    }

    public static class Builder {

        private PurchasesUpdatedListener listener;

        public Builder enablePendingPurchases() {
            return this;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Builds without enablePendingPurchases or a listener, where Play Billing's builder
         * throws.
         */
        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
    }

    public static final class ProductType {
        public static final String INAPP = "inapp";
    }
}
