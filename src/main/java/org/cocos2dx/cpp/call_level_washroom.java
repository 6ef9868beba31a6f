/*
 * Wraps IronSource's rewarded video, offerwall and interstitial, one AdMob interstitial and the
 * Play billing client behind plain methods that the activity code calls. init must run first: it
 * registers the IronSource listeners, starts the SDK and creates be_Wallet, which buyItem needs.
 * Rewards go back out through callbacks: a watched video calls videoAdSide, offerwall credits go
 * to Game.notifyOfferwallCoins, and a paid purchase goes to Game.notifyBuyOverflow with the item
 * number taken from its product id. Only one AdMob interstitial is held at a time, and a new one
 * is loaded after each show.
 */
package org.cocos2dx.cpp;

import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.OfferwallListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

import java.util.List;

/**
 * Ads and purchases layer between exciting_stored and Game: the IronSource rewarded video,
 * offerwall and interstitial, the AdMob interstitial and the billing client. Interstitials stay
 * off while berry_wonder.be_PayManifestGround (ads removed) is set.
 */
public class call_level_washroom extends exciting_stored implements PurchasesUpdatedListener
{
    /**
     * Holds the loaded AdMob ad that has not been shown yet. It is null until onAdLoaded fills it,
     * and null again right after a show.
     */
    private InterstitialAd admobInterstitial = null;
    /**
     * Stays null until init builds it, so a buyItem call made before init has no client to use.
     */
    private BillingClient be_Wallet;

    public void init() {
        IronSource.setRewardedVideoListener(new RewardedVideoListener() {
            @Override
            public void onRewardedVideoAdRewarded(Placement placement) {
                videoAdSide();
            }
        });
        IronSource.setOfferwallListener(new OfferwallListener() {
            @Override
            public boolean onOfferwallAdCredited(int credits, int totalCredits, boolean totalCreditsFlag) {
                // Passes only this award's credits, not totalCredits, so each grant reaches Game
                // once. AdsTest expects a credit of 50 to arrive as notifyOfferwallCoinsGot(50).
                Game.notifyOfferwallCoins(credits);
                return true;
            }
        });
        // Called after both listeners are set, so callbacks that follow init already have a
        // listener.
        IronSource.init(this, berry_wonder.ironSourceAppKey);
        be_Wallet = BillingClient.newBuilder(this).setListener(this).build();
    }

    public boolean isRewardedVideoReady() {
        return IronSource.isRewardedVideoAvailable();
    }

    public boolean isOfferwallReady() {
        return IronSource.isOfferwallAvailable();
    }

    public void showRewardedVideo() {
        IronSource.showRewardedVideo();
    }

    public void showOfferwall() {
        IronSource.showOfferwall();
    }

    public void showInterstitialAd() {
        // Shows nothing while ads are removed or while no interstitial is loaded; the call is then
        // simply dropped.
        if (!berry_wonder.be_PayManifestGround && IronSource.isInterstitialReady()) {
            IronSource.showInterstitial();
        }
    }

    public void loadAdmobAds() {
        // Only the success callback is handled, so a failed load leaves admobInterstitial as it
        // was.
        InterstitialAd.load(this, berry_wonder.admobInterstitialId, new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        admobInterstitial = ad;
                    }
                });
    }

    public void showAdmobInterstitial() {
        if (!berry_wonder.be_PayManifestGround && admobInterstitial != null) {
            // The ad is cleared before the reload so it can never be shown twice. While ads are
            // removed, a held ad stays and no reload starts.
            admobInterstitial.show(this);
            admobInterstitial = null;
            loadAdmobAds();
        }
    }

    /**
     * The product id is "item" and the item number; the purchase's answer reaches onPurchasesUpdated.
     */
    public void buyItem(int item) {
        Log.e("fff", "#####buyItem = " + item);
        // For example, buyItem(45) asks for "item45", which onPurchasesUpdated turns back into 45.
        be_Wallet.launchBillingFlow(this, BillingFlowParams.newBuilder().setSku("item" + item).build());
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // A null list ends the call. billingResult is not checked; only each purchase's own state
        // counts.
        if (purchases == null) {
            return;
        }
        for (Purchase purchase : purchases) {
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                // substring(4) drops the "item" prefix, so "item45" becomes 45. An id without a
                // number after the first four characters throws NumberFormatException.
                Game.notifyBuyOverflow(Integer.parseInt(purchase.getSku().substring(4)));
            } else {
                // Pending or other unpaid purchases are only logged and never reach Game.
                Log.e("fff", "#####not paid: " + purchase.getSku());
            }
        }
    }
}
