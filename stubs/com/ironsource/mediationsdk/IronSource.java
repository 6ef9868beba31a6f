// Stand-in for the IronSource ad SDK (not rebuilt), with the members the project calls. After init the
// rewarded video and the offerwall are available at once (on the main looper) and stay so; an interstitial
// is ready once loaded and used up when shown. The offerwall's network credits coins through
// creditOfferwall, which only the start and the tests call.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.OfferwallListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

public class IronSource {
    private static final String TAG = "IronSource";
    private static RewardedVideoListener videoListener;
    private static OfferwallListener offerwallListener;
    private static boolean started, interstitialReady;
    private static int totalCredits;

    public static void init(Activity activity, String appKey) {
        Log.i(TAG, "init " + appKey);
        new Handler(Looper.getMainLooper()).post(() -> started = true);
    }

    public static void setRewardedVideoListener(RewardedVideoListener listener) {
        videoListener = listener;
    }

    public static void setOfferwallListener(OfferwallListener listener) {
        offerwallListener = listener;
    }

    public static boolean isRewardedVideoAvailable() {
        return started;
    }

    public static void showRewardedVideo() {
        Log.i(TAG, "rewarded video shown");
        new Handler(Looper.getMainLooper()).post(() -> {
            videoListener.onRewardedVideoAdRewarded(new Placement());
            Log.i(TAG, "rewarded video closed");
        });
    }

    public static boolean isOfferwallAvailable() {
        return started;
    }

    public static void showOfferwall() {
        Log.i(TAG, "offerwall shown");
    }

    /** The offerwall's network crediting coins; the real SDK hears of it from its server. */
    public static void creditOfferwall(int credits) {
        totalCredits += credits;
        offerwallListener.onOfferwallAdCredited(credits, totalCredits, false);
    }

    public static boolean isInterstitialReady() {
        return interstitialReady;
    }

    public static void loadInterstitial() {
        Log.i(TAG, "interstitial loading");
        new Handler(Looper.getMainLooper()).post(() -> interstitialReady = true);
    }

    public static void showInterstitial() {
        Log.i(TAG, "interstitial shown");
        interstitialReady = false;
    }
}
