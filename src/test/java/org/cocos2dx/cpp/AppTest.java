/*
 * Checks the launch path and Game's services under Robolectric through Start. The splash screen
 * opens Game and finishes later, and launch counters in the "config" preferences are read and
 * bumped. Game sets up its views, SDKs and reports on a timeline, and a daily reminder alarm posts
 * a notification. Native messages 0, 30, 1 and 2 open the store page, share and quit.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.Calendar;
import java.util.List;

import lll.mahjong.connect.mahjongg.R;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(AppRunner.class)
public class AppTest {
	private final Application app = RuntimeEnvironment.getApplication();
	private final SharedPreferences config = app.getSharedPreferences("config", 0);

	@Test
	public void launchShowsSplashThenStartsGameAndFinishes() {
		Start.launch();
		Activity splash = Start.activities.get(0).get();
		// On a first launch, launchCount stays 0 while start_times is written as 1.
		assertEquals(0, berry_wonder.launchCount);
		assertEquals(1, config.getInt("start_times", 0));
		assertTrue(config.contains("start_time"));
		Start.run(150);
		// At 150 ms only the splash exists; by 250 ms Game has opened and is the instance held in
		// CJni.be_Account.
		assertEquals(1, Start.activities.size());
		Start.run(100);
		assertSame(CJni.be_Account, Start.activities.get(1).get());
		assertEquals(R.anim.animation_fade, shadowOf(splash).getPendingTransitionEnterAnimationResourceId());
		// Back does not end the splash early: it is still alive 3 s later, and Start.run has
		// destroyed it within another 400 ms.
		splash.onBackPressed();
		Start.run(3000);
		assertFalse(splash.isFinishing());
		Start.run(400);
		assertTrue(splash.isDestroyed());
	}

	@Test
	public void launchReadsNoAdsAndRelaunchToFrontFinishesAtOnce() {
		// A no_ads value of 10000 turns on the ads-removed flag. A stored count of 4 becomes
		// launchCount 4 and is saved as 5.
		config.edit().putInt("no_ads", 10000).putInt("start_times", 4).commit();
		Start.launch();
		assertTrue(berry_wonder.be_PayManifestGround);
		// Reset because the flag is a static field the later asserts do not need.
		berry_wonder.be_PayManifestGround = false;
		assertEquals(4, berry_wonder.launchCount);
		Intent relaunch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// A relaunch that brings the task to the front is already finishing once set up.
		assertTrue(Start.open(relaunch.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT)).isFinishing());
		assertEquals(5, config.getInt("start_times", 0));
	}

	@Test
	public void gameStartsThenTicksInitialiseHideAndReport() {
		Game game = Start.game();
		ViewGroup content = game.findViewById(android.R.id.content);
		// Child 0 is the background view over which the GL surface, child 1, is added.
		View background = content.getChildAt(0);
		assertTrue(content.getChildAt(1) instanceof Cocos2dxGLSurfaceView);
		assertEquals(List.of("init " + berry_wonder.ironSourceAppKey), Start.logged("IronSource"));
		String appName = app.getString(com.bytedance.R.string.app_name);
		assertEquals(appName, app.getSystemService(NotificationManager.class).getNotificationChannel(appName).getName());
		// Cocos2dxHelper.init has run by about 3.3 s. The background is still visible then and
		// hidden by about 4.3 s.
		Start.run(3000);
		assertEquals(List.of("Cocos2dxHelper.init " + game), Start.logged("Cocos2dx"));
		assertEquals(View.VISIBLE, background.getVisibility());
		Start.run(1000);
		assertEquals(View.GONE, background.getVisibility());
		assertEquals(List.of(), Start.logged("native"));
		Start.run(1000);
		// Video and offerwall status first reach native at about 5.3 s, and two more native lines
		// follow by about 8.3 s.
		assertEquals(List.of("sendVideoStatus(1)", "sendOfferwallStatus(1)"), Start.logged("native"));
		Start.run(3000);
		assertEquals(4, Start.logged("native").size());
	}

	@Test
	public void reminderAlarmPostsNotificationThatOpensTheLauncher() {
		Start.game();
		ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
		ShadowAlarmManager.ScheduledAlarm alarm = alarms.getScheduledAlarms().get(0);
		Calendar now = Calendar.getInstance();
		Calendar at = Calendar.getInstance();
		at.setTimeInMillis(alarm.getTriggerAtMs());
		// The reminder fires at 10:00 when the test runs before 8:00, otherwise at 20:00. It is
		// set on the same calendar day and repeats daily.
		assertEquals(now.get(Calendar.HOUR_OF_DAY) < 8 ? 10 : 20, at.get(Calendar.HOUR_OF_DAY));
		assertEquals(0, at.get(Calendar.MINUTE) + at.get(Calendar.SECOND));
		assertEquals(now.get(Calendar.DAY_OF_YEAR), at.get(Calendar.DAY_OF_YEAR));
		assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
		alarms.fireAlarm(alarm);
		// Idling lets the alarm's broadcast post the notification.
		shadowOf(Looper.getMainLooper()).idle();
		Notification notification = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
		assertEquals(app.getString(com.bytedance.R.string.app_name), notification.getChannelId());
		Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
		assertEquals(manifest_ground.class.getName(), tap.getComponent().getClassName());
	}

	@Test
	public void storeMessagesOpenTheStorePage() {
		Game game = Start.game();
		game.cppMsgSendToJava(0);
		game.cppMsgSendToJava(30);
		Start.run(10);
		game.openJuiceApp("other.app");
		Start.run(10);
		String page = "market://details?id=" + app.getPackageName();
		// skip(1) drops the intent that started Game. Messages 0 and 30 each open this app's store
		// page, and openJuiceApp opens the other app's page.
		assertEquals(List.of(page, page, "market://details?id=other.app"),
				Start.started.stream().skip(1).map(Intent::getDataString).toList());
	}

	@Test
	public void shareMessageOpensChooserWithTheTexts() {
		Game game = Start.game();
		game.cppMsgSendToJava(1);
		Start.run(10);
		Intent chooser = Start.started.get(1);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("Share", chooser.getStringExtra(Intent.EXTRA_TITLE));
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("A tile game", send.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals("Match the tiles in Mahjong \n https://play.google.com/store/apps/details?id=" + app.getPackageName(),
				send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void quitMessageFinishesGame() {
		Game game = Start.game();
		game.cppMsgSendToJava(2);
		Start.run(10);
		// Message 2 finishes Game, and Start.run then destroys it.
		assertTrue(game.isDestroyed());
	}
}
