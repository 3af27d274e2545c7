/*
 * Stand-in for the in-app billing library's BillingProcessor: no store can be reached here.
 * It answers unpaid. Only a test's own call to setPurchasedForTest can mark a product bought;
 * purchase opens no store, remembers the product asked for and returns false.
 */
package com.anjlab.android.iab.v3;

import android.app.Activity;
import android.content.Context;

import java.util.HashSet;
import java.util.Set;

public class BillingProcessor {

    public interface IBillingHandler {
        void onProductPurchased(String productId, TransactionDetails details);

        void onPurchaseHistoryRestored();

        void onBillingError(int errorCode, Throwable error);

        void onBillingInitialized();
    }

    private static final Set<String> purchased = new HashSet<>();
    private static String lastPurchaseRequest;

    /**
     * Ignores its arguments. The library binds to the billing service and then calls
     * onBillingInitialized.
     */
    public BillingProcessor(Context context, String licenseKey, IBillingHandler handler) {
    }

    public boolean isPurchased(String productId) {
        return purchased.contains(productId);
    }

    public boolean purchase(Activity activity, String productId) {
        lastPurchaseRequest = productId;
        return false;
    }

    /** For tests only: marks a product bought or unpaid, and forgets the last request. */
    public static void setPurchasedForTest(String productId, boolean bought) {
        if (bought) purchased.add(productId); else purchased.remove(productId);
        lastPurchaseRequest = null;
    }

    /** For tests: the product that purchase was last asked for, or null. */
    public static String getLastPurchaseRequest() {
        return lastPurchaseRequest;
    }
}
