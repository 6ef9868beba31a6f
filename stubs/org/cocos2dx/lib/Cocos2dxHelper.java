// Stand-in for the Cocos2d-x engine's helper (the engine is not rebuilt): init only logs the activity.
package org.cocos2dx.lib;

import android.app.Activity;
import android.util.Log;

public class Cocos2dxHelper {
    public static void init(Activity activity) {
        Log.i("Cocos2dx", "Cocos2dxHelper.init " + activity);
    }
}
