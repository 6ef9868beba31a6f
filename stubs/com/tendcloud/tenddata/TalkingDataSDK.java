// Stand-in for the TalkingData analytics SDK: this device has no OAID provider, so there is no OAID.
package com.tendcloud.tenddata;

import android.content.Context;
import android.util.Log;

public class TalkingDataSDK {
    public static String getOAID(Context context) {
        Log.i("TalkingData", "getOAID: no OAID provider");
        return null;
    }
}
