// Part of the Google Mobile Ads stand-in (see FullScreenAd): what an interstitial load hands back.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class InterstitialAdLoadCallback extends AdLoadCallback<InterstitialAd> {
}
