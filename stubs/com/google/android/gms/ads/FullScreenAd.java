// Stand-in for the Google Mobile Ads SDK (not rebuilt): the part its app-open and interstitial ads share.
// A load succeeds at once (on the main looper); a shown ad tells that it showed, then, five seconds
// later as a user would close it, that it was dismissed, on the main looper.
package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public abstract class FullScreenAd {
    private static final String TAG = "GoogleMobileAds";
    private final String adUnitId;
    private FullScreenContentCallback callback;

    protected FullScreenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    protected static <T extends FullScreenAd> void deliver(T ad, AdLoadCallback<T> loadCallback) {
        Log.i(TAG, ad + " loading");
        new Handler(Looper.getMainLooper()).post(() -> {
            Log.i(TAG, ad + " loaded");
            loadCallback.onAdLoaded(ad);
        });
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + " for " + adUnitId;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        Log.i(TAG, this + " shown over " + activity);
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                Log.i(TAG, this + " dismissed");
                callback.onAdDismissedFullScreenContent();
            }, 5000);
        }
    }
}
