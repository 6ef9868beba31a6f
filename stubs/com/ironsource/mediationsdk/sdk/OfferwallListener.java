// Part of the IronSource SDK stand-in (see IronSource): the called member of the offerwall listener.
package com.ironsource.mediationsdk.sdk;

public interface OfferwallListener {
    boolean onOfferwallAdCredited(int credits, int totalCredits, boolean totalCreditsFlag);
}
