package org.cocos2dx.cpp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.ironsource.mediationsdk.IronSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.LockSupport;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: launches the app from its launcher intent, runs it for -Dseconds (10 unless given) and
 * hands Game the native messages in -Dmessages, "message@second ..." counted from the launch, where
 * "coinsN@second" has the offerwall's network credit N coins. It prints the log, each started intent,
 * change of what an activity shows, finished activity, alarm and notification:
 * mvn -q test -Dtest=Start -Dmessages="0@6 1@7 2@8"
 * The tests launch and run the app through the same steps.
 */
@RunWith(AppRunner.class)
public class Start {
	static final List<ActivityController<? extends Activity>> activities = new ArrayList<>();
	static final List<Intent> started = new ArrayList<>();
	private static final Map<Activity, String> screens = new HashMap<>();
	private static int alarms, notifications;

	@Test
	public void start() {
		ShadowLog.stream = System.out;
		launch();
		String[] steps = System.getProperty("messages", "").trim().split("\\s+");
		for (int second = 0; second < Integer.getInteger("seconds", 10); second++) {
			for (String step : steps) {
				String[] at = step.split("@");
				if (at.length == 2 && Integer.parseInt(at[1]) == second) {
					print("== second " + second + ": " + at[0]);
					if (at[0].startsWith("coins")) {
						IronSource.creditOfferwall(Integer.parseInt(at[0].substring(5)));
					} else {
						CJni.be_Account.cppMsgSendToJava(Integer.parseInt(at[0]));
					}
				}
			}
			run(1000);
		}
	}

	/** Starts the app as the launcher does. */
	static void launch() {
		activities.clear();
		started.clear();
		screens.clear();
		alarms = notifications = 0;
		Application app = RuntimeEnvironment.getApplication();
		open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
	}

	/** Launches the app and runs it until Game has started. */
	static Game game() {
		launch();
		run(300);
		return CJni.be_Account;
	}

	static Activity open(Intent intent) {
		try {
			Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
			activities.add(Robolectric.buildActivity(type, intent).setup());
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
		return activities.get(activities.size() - 1).get();
	}

	/**
	 * Runs the main looper for the given time in steps of 10 ms; after each step it opens each
	 * activity that the app started, prints what each shows when that changes and destroys each
	 * one that finished. It keeps pace with the wall clock, which the app reads through Date.
	 */
	static void run(long millis) {
		Application app = RuntimeEnvironment.getApplication();
		long begin = new Date().getTime();
		for (long step = 0; step < millis; step += 10) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
			LockSupport.parkUntil(begin + step + 10);
			for (Intent intent; (intent = shadowOf(app).getNextStartedActivity()) != null; ) {
				print("started " + describe(intent));
				started.add(intent);
				if (intent.getComponent() != null) {
					open(intent);
				}
			}
			for (ActivityController<? extends Activity> controller : activities) {
				Activity activity = controller.get();
				if (activity.isDestroyed()) {
					continue;
				}
				ViewGroup content = activity.findViewById(android.R.id.content);
				List<String> views = new ArrayList<>();
				for (int i = 0; i < content.getChildCount(); i++) {
					View view = content.getChildAt(i);
					views.add(view.getClass().getSimpleName() + (view.getVisibility() == View.VISIBLE ? "" : " (hidden)"));
				}
				if (!views.toString().equals(screens.put(activity, views.toString()))) {
					print(activity.getClass().getSimpleName() + " shows " + views);
				}
				if (activity.isFinishing()) {
					print("finished " + activity.getClass().getSimpleName());
					controller.pause().stop().destroy();
				}
			}
			List<ShadowAlarmManager.ScheduledAlarm> scheduled = shadowOf(app.getSystemService(AlarmManager.class)).getScheduledAlarms();
			for (; alarms < scheduled.size(); alarms++) {
				ShadowAlarmManager.ScheduledAlarm alarm = scheduled.get(alarms);
				print("alarm at " + new Date(alarm.getTriggerAtMs()) + " every " + alarm.getIntervalMs() + " ms: "
						+ describe(shadowOf(alarm.operation).getSavedIntent()));
			}
			List<Notification> posted = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
			for (; notifications < posted.size(); notifications++) {
				print("notification " + describe(posted.get(notifications).extras) + " on channel " + posted.get(notifications).getChannelId());
			}
		}
	}

	/** Messages logged under the tag, oldest first. */
	static List<String> logged(String tag) {
		return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
	}

	private static String describe(Intent intent) {
		return intent + (intent.getData() == null ? "" : " " + intent.getData())
				+ (intent.getExtras() == null ? "" : " " + describe(intent.getExtras()));
	}

	private static String describe(Bundle extras) {
		List<String> values = new ArrayList<>();
		for (String key : extras.keySet()) {
			Object value = extras.get(key);
			values.add(key + "=" + (value instanceof Intent ? describe((Intent) value) : value));
		}
		return values.toString();
	}

	private static void print(String line) {
		if (ShadowLog.stream != null) {
			ShadowLog.stream.println(line);
		}
	}
}
