// Part of the Google Mobile Ads stand-in (see FullScreenAd): what a load hands back.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }
}
