// Stand-in for Play Billing's Purchase: a purchase that a test registers.
package com.android.billingclient.api;

public class Purchase {

    private final String purchaseToken;
    private final int purchaseState;
    private final boolean acknowledged;

    /**
     * Play Billing builds a Purchase from its JSON and a signature, while this stub takes the
     * three fields directly.
     */
    public Purchase(String purchaseToken, int purchaseState, boolean acknowledged) {
        this.purchaseToken = purchaseToken;
        this.purchaseState = purchaseState;
        this.acknowledged = acknowledged;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public int getPurchaseState() {
        return purchaseState;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    public static final class PurchaseState {
        public static final int PURCHASED = 1;
    }
}
