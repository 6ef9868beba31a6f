// Stand-in for Google Play's billing client (not rebuilt), with the members the project calls. A purchase
// flow answers on the main looper with the purchase unpaid (pending); only a test's own call to
// setPaying(true) makes it come back paid.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.Collections;

public class BillingClient {
    private static boolean paying = false;
    private final PurchasesUpdatedListener listener;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /** For tests only. */
    public static void setPaying(boolean pays) {
        paying = pays;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        Purchase purchase = new Purchase(params.sku,
                paying ? Purchase.PurchaseState.PURCHASED : Purchase.PurchaseState.PENDING);
        Log.i("BillingClient", "purchase of " + params.sku + " started");
        new Handler(Looper.getMainLooper()).post(() -> {
            Log.i("BillingClient", "purchase of " + params.sku + (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED ? " paid" : " unpaid"));
            listener.onPurchasesUpdated(new BillingResult(), Collections.singletonList(purchase));
        });
        return new BillingResult();
    }

    public static class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }
}
