// Stand-in for Play Billing's ProductDetails: a product id that a test registers.
package com.android.billingclient.api;

public class ProductDetails {

    private final String productId;

    /**
     * Public here; apps cannot construct Play Billing's ProductDetails.
     */
    public ProductDetails(String productId) {
        this.productId = productId;
    }

    public String getProductId() {
        return productId;
    }
}
