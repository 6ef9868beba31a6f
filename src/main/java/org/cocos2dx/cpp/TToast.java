/*
 * Holds a toast helper whose show methods only write the message to the log under the TToast tag.
 */
package org.cocos2dx.cpp;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

public final class TToast
{
    private static Toast lastToast;
    
    public static void show(final Context context, final String s) {
        show(context, s, Toast.LENGTH_SHORT);
    }
    
    public static void show(final Context context, final String msg, final int duration) {
        Log.e("TToast", "toast msg: " + msg);
    }
    
    /**
     * A null context returns the cached toast; otherwise it builds a new empty short toast on the
     * application context and caches it.
     */
    private static Toast getToast(final Context context) {
        if (context == null) {
            return TToast.lastToast;
        }
        return (TToast.lastToast = Toast.makeText(context.getApplicationContext(), "", Toast.LENGTH_SHORT));
    }
    
    /**
     * Clears the cached toast.
     */
    public static void reset() {
        TToast.lastToast = null;
    }
}
