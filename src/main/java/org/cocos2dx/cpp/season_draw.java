package org.cocos2dx.cpp;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.format.DateUtils;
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

    private static final String AD_UNIT_ID = berry_wonder.appOpenAdId;

    /**
     * Static, so every instance shares it. It is true from the moment an ad is on screen until it
     * is dismissed, which blocks a second show.
     */
    private static boolean isShowingAd = false;

    private AppOpenAd appOpenAd = null;
    private AppOpenAd.AppOpenAdLoadCallback loadCallback;
    private final MyApplication myApplication;
    private Activity currentActivity;
    /**
     * loadTime holds when the held ad was loaded and startTime when the process last started, both
     * in epoch milliseconds.
     */
    private long loadTime = 0;
    private long startTime = 0;

    public season_draw(MyApplication myApplication){
        this.myApplication = myApplication;
        this.myApplication.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        CJni.be_SendFragmentation = this;
        showAdIfAvailable();
        // Recorded after the show attempt, so a load that finishes shortly after this start is
        // measured against it.
        startTime = new Date().getTime();

        Log.e(LOG_TAG, "onStart");
    }

    private boolean wasStartLessThanSecondsAgo(float sec){
        long dateDifference = (new Date()).getTime() - startTime;
        Log.e(LOG_TAG, "#############dateDifference = " + dateDifference);

        // For example, sec = 2.1 gives a window of 2100 ms.
        return dateDifference < 1000 * sec;
    }

    public void fetchAd(){
        // Skips loading while an ad under four hours old is already held.
        if (isAdAvailable()){
            return;
        }

        loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        appOpenAd = ad;
                        loadTime = new Date().getTime();
                        Log.e(LOG_TAG, "#############fetchAd ad loaded");
                        // Only loads that finish within 2.1 s of the last onStart take this
                        // branch.
                        if(wasStartLessThanSecondsAgo(2.1f)){
                            CJni.be_NoneAdBatch = 0;
                            Log.e(LOG_TAG, "#####1 be_NoneAdBatch =" + CJni.be_NoneAdBatch);
                            showAdIfAvailable();
                        }

                        CJni.be_StartCorrectTraditional = 1;
                        Log.e(LOG_TAG, "#####1 be_StartCorrectTraditional =" + CJni.be_StartCorrectTraditional);
                    }
                };
        AppOpenAd.load(
                myApplication, AD_UNIT_ID, getAdRequest(),
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
    }

    /** Creates and returns ad request. */
    private AdRequest getAdRequest() {
        return new AdRequest.Builder().build();
    }

    /** Utility method to check if ad was loaded less than n hours ago. */
    private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
        long dateDifference = (new Date()).getTime() - loadTime;
        // With numHours = 4 the limit is 14,400,000 ms. While loadTime is still 0 this returns
        // false.
        return (dateDifference < (DateUtils.HOUR_IN_MILLIS * numHours));
    }


    /** Check if ad exists and can be shown. */
    public boolean isAdAvailable() {
        Log.e(LOG_TAG, "isAdAvailable appOpenAd= " + appOpenAd);
        Log.e(LOG_TAG, "isAdAvailable wasLoadTimeLessThanNHoursAgo= " + wasLoadTimeLessThanNHoursAgo(4));
        // True only when an ad is held and it was loaded under four hours ago.
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4);
    }


    /** ActivityLifecycleCallbacks methods */


    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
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
        currentActivity = null;
    }

    /** Shows the ad if one isn't already showing. */
    public void showAdIfAvailable() {
        // Only show ad if there is not already an app open ad currently showing
        // and an ad is available.
        Log.e(LOG_TAG, "showAdIfAvailable");
        Log.e(LOG_TAG, "isShowingAd = " + isShowingAd);

        // Each blocked attempt requests a load instead. fetchAd does nothing if a fresh ad is
        // already held.
        if(isShowingAd || !isAdAvailable() || CJni.be_NoneAdBatch != 0){
            Log.e(LOG_TAG, "Can not show ad.");
            fetchAd();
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
                        // Set the reference to null so isAdAvailable() returns false,
                        // and load a new ad.
                        appOpenAd = null;
                        // Cleared together with the ad reference, so the next call can show the
                        // newly loaded ad.
                        isShowingAd = false;
                        fetchAd();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {}

                    @Override
                    public void onAdShowedFullScreenContent() {
                        isShowingAd = true;
                    }

                };
        appOpenAd.setFullScreenContentCallback(fullScreenCallback);
        appOpenAd.show(currentActivity);

        Log.e(LOG_TAG, "##################currentActivity " + currentActivity);
    }
}
