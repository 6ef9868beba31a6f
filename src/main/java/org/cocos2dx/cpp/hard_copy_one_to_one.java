package org.cocos2dx.cpp;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import lll.mahjong.connect.mahjongg.R;

/**
 * Receiver that Game targets with an intent carrying the "43_NOTIFICATION_MESSAGE" action. It posts
 * the daily reminder on the app_name channel that Game creates; a tap opens the launcher activity.
 */
public class hard_copy_one_to_one extends BroadcastReceiver
{
    public void onReceive(final Context context, final Intent intent) {
        String channel = context.getString(com.bytedance.R.string.app_name);
        PendingIntent open = PendingIntent.getActivity(context, 0,
                new Intent(context, manifest_ground.class), PendingIntent.FLAG_IMMUTABLE);
        Notification notification = new Notification.Builder(context, channel)
                .setSmallIcon(R.drawable.icon)
                .setContentTitle(channel)
                .setContentText(context.getString(R.string.reminder))
                .setContentIntent(open)
                .setAutoCancel(true)
                .build();
        context.getSystemService(NotificationManager.class).notify(1, notification);
    }
}
