package org.cocos2dx.cpp;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receiver that Game targets with an intent carrying the "43_NOTIFICATION_MESSAGE" action.
 */
public class hard_copy_one_to_one extends BroadcastReceiver
{
    public void onReceive(final Context context, final Intent intent) {
    }
}
