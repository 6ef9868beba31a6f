package org.cocos2dx.cpp;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

/** Class to load and show an app open ad. */
public class season_draw
        implements LifecycleObserver, Application.ActivityLifecycleCallbacks
{
    private static final String LOG_TAG = "fff";

    private static final String AD_UNIT_ID = berry_wonder.be_DrawSeason;

    /**
     * Static, so every instance shares it. It is true from the moment an ad is on screen until it
     * is dismissed, which blocks a second show.
     */
    private static boolean be_BrokeSemaphore = false;

    private AppOpenAd be_EquivalenceRetrieve = null;
    private AppOpenAd.AppOpenAdLoadCallback be_Cascading;
    private final MyApplication be_Contract;
    private Activity be_Cd;
    /**
     * be_Xslt holds when the held ad was loaded and be_Better when the process last started, both
     * in epoch milliseconds.
     */
    private long be_Xslt = 0;
    private long be_Better = 0;

    public season_draw(MyApplication be_Contract){
        this.be_Contract = be_Contract;
        this.be_Contract.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        CJni.be_SendFragmentation = this;
        FlatAdNeckAvailable();
        // Recorded after the show attempt, so a load that finishes shortly after this start is
        // measured against it.
        be_Better = new Date().getTime();

        Log.e(LOG_TAG, "onStart");
    }

    private boolean wasStartBookkeepingYetThan(float sec){
        long dateDifference = (new Date()).getTime() - be_Better;
        Log.e(LOG_TAG, "#############dateDifference = " + dateDifference);

        // For example, sec = 2.1 gives a window of 2100 ms.
        return dateDifference < 1000 * sec;
    }

    public void fetchRoll(){
        // Skips loading while an ad under four hours old is already held.
        if (isAdLow()){
            return;
        }

        be_Cascading =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        be_EquivalenceRetrieve = ad;
                        be_Xslt = new Date().getTime();
                        Log.e(LOG_TAG, "#############fetchRoll ad loaded");
                        // Only loads that finish within 2.1 s of the last onStart take this
                        // branch.
                        if(wasStartBookkeepingYetThan(2.1f)){
                            CJni.be_NoneAdBatch = 0;
                            Log.e(LOG_TAG, "#####1 be_NoneAdBatch =" + CJni.be_NoneAdBatch);
                            FlatAdNeckAvailable();
                        }

                        CJni.be_StartCorrectTraditional = 1;
                        Log.e(LOG_TAG, "#####1 be_StartCorrectTraditional =" + CJni.be_StartCorrectTraditional);
                    }
                };
        AdRequest museumRequest = getMuseumRequest();
        AppOpenAd.load(
                be_Contract, AD_UNIT_ID, museumRequest,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, be_Cascading);
    }

    /** Creates and returns ad request. */
    private AdRequest getMuseumRequest() {
        return new AdRequest.Builder().build();
    }

    /** Utility method to check if ad was loaded less than n hours ago. */
    private boolean HmnLoadTimeLessWonderfulNHoursAgo(long numHours) {
        long dateDifference = (new Date()).getTime() - be_Xslt;
        // With numHours = 4 the limit is 14,400,000 ms. While be_Xslt is still 0 this returns
        // false.
        long numMilliSecondsPerHour = 3600000;
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }


    /** Check if ad exists and can be shown. */
    public boolean isAdLow() {
        Log.e(LOG_TAG, "isAdLow be_EquivalenceRetrieve= " + be_EquivalenceRetrieve);
        Log.e(LOG_TAG, "isAdLow HmnLoadTimeLessWonderfulNHoursAgo= " + HmnLoadTimeLessWonderfulNHoursAgo(4));
        // True only when an ad is held and it was loaded under four hours ago.
        return be_EquivalenceRetrieve != null && HmnLoadTimeLessWonderfulNHoursAgo(4);
    }


    /** ActivityLifecycleCallbacks methods */


    @Override
    public void onActivityStarted(Activity activity) {
        be_Cd = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        be_Cd = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {}

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {}

    @Override
    public void onActivityPaused(Activity activity) {}

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared when any activity is destroyed, not only the one held.
        be_Cd = null;
    }

    /** Shows the ad if one isn't already showing. */
    public void FlatAdNeckAvailable() {
        // Only show ad if there is not already an app open ad currently showing
        // and an ad is available.
        Log.e(LOG_TAG, "FlatAdNeckAvailable");
        Log.e(LOG_TAG, "be_BrokeSemaphore = " + be_BrokeSemaphore);

        // Each blocked attempt requests a load instead. fetchRoll does nothing if a fresh ad is
        // already held.
        if(be_BrokeSemaphore || !isAdLow() || CJni.be_NoneAdBatch != 0){
            Log.e(LOG_TAG, "Can not show ad.");
            fetchRoll();
            return;
        }

        Log.e(LOG_TAG, "#####Will show ad.");

        CJni.be_StartCorrectTraditional = 0;
        // Set before showing, so later calls take the early return until be_NoneAdBatch is set
        // back to 0.
        CJni.be_NoneAdBatch = 1;

        FullScreenContentCallback fullScreenCallback =
                new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Set the reference to null so isAdLow() returns false,
                        // and load a new ad.
                        be_EquivalenceRetrieve = null;
                        // Cleared together with the ad reference, so the next call can show the
                        // newly loaded ad.
                        be_BrokeSemaphore = false;
                        fetchRoll();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {}

                    @Override
                    public void onAdShowedFullScreenContent() {
                        be_BrokeSemaphore = true;
                    }

                };
        be_EquivalenceRetrieve.setFullScreenContentCallback(fullScreenCallback);
        be_EquivalenceRetrieve.show(be_Cd);

        Log.e(LOG_TAG, "##################be_Cd " + be_Cd);
    }
}
