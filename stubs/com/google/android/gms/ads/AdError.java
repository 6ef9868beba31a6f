// Part of the Google Mobile Ads stand-in (see FullScreenAd): an error showing an ad.
package com.google.android.gms.ads;

public class AdError {
}
