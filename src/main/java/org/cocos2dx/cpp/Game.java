/*
 * Main game activity that links the native game code with Android. onCreate shows a stretched
 * background image, starts a one-second tick on CheckJniHandler, saves start_time and schedules a
 * daily alarm that hard_copy_one_to_one receives. Native code sends numeric commands through
 * cppMsgSendToJava onto that same handler, so ticks and commands run one at a time on the main
 * thread. The tick counter also works as a clock. It staggers startup work, spaces out
 * interstitials and sets the pace of ad-readiness reports sent back through the static native
 * methods.
 */
package org.cocos2dx.cpp;

import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.ironsource.mediationsdk.IronSource;
import com.tendcloud.tenddata.TalkingDataSDK;

import java.util.Calendar;

import lll.mahjong.connect.mahjongg.R;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxHelper;

public class Game extends call_level_washroom {
	/**
	 * Created in onCreate, so cppMsgSendToJava must not be called before onCreate has run.
	 */
	CheckJniHandler jniHandler;
	private ImageView bgView=null;
	/**
	 * Number of 20000 ticks handled so far, about one per second after onCreate; the staged
	 * startup and interstitial spacing both read it.
	 */
	int count = 0;
	/**
	 * Value of count when an interstitial was last shown through command 3 or 9; 0 means none has
	 * been shown yet, and both commands share it.
	 */
	int lastShowAd = 0;
	/**
	 * Set by command 8 and cleared on the next tick, so the rewarded video opens up to a second
	 * later, from the tick path.
	 */
	boolean showVideo = false;
	/**
	 * These static methods are implemented in native code; this class calls them to report video,
	 * offerwall, purchase and coin events.
	 */
	public native static void sendVideoWatched(String str);
	public native static void sendVideoStatus(int status);
	public native static void sendOfferwallStatus(int status);
	public native static void notifyItemBought(int itemId);
	public native static void notifyOfferwallCoinsGot(int coinsGot);
	public native static void notifyShowOurBigAd(int value);

	/**
	 * Only writes the name to the log; nothing is sent anywhere.
	 */
	public static void sendStatistics(String statName) {
		Log.e("fff","sendStatistics" + statName);
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Runs before super.onCreate so the image is in the content before anything super.onCreate
		// adds. It stays until hideBackground runs on the fourth tick.
		showBackground();
		super.onCreate(savedInstanceState);
		jniHandler = new CheckJniHandler();
		// 20000 is the periodic one-second tick handled by CheckJniHandler
		Message m = new Message();
		m.what = 20000;
		jniHandler.sendMessageDelayed(m, 1000);
		// Stored so that the tick-3 step can pass this activity to Cocos2dxHelper.init.
		CJni.be_Account = this;
		init();
		createNotificationChannel();
		// start_time is saved from this instance before it is changed below into the alarm time,
		// so the order of the two uses matters.
		Calendar calendar = Calendar.getInstance();
	    // manifest_ground also writes start_time to the same file, and this later write replaces
	    // the splash value.
	    SharedPreferences.Editor editor = getSharedPreferences("config", Context.MODE_PRIVATE).edit();
	    editor.putLong("start_time", calendar.getTimeInMillis());
	    editor.commit();
	    
	    int hour = calendar.get(Calendar.HOUR_OF_DAY); 
        // Before 08:00 the first alarm is set for 10:00 today, otherwise for 20:00 today; a launch
        // at 21:15 gives 20:00 of the same day, already past, which AlarmManager treats as due at
        // once.
        if (hour<8) {
        	calendar.set(Calendar.HOUR_OF_DAY, 10);
        	calendar.set(Calendar.MINUTE, 0);
        	calendar.set(Calendar.SECOND, 0);
		}else{
			calendar.set(Calendar.HOUR_OF_DAY, 20);
        	calendar.set(Calendar.MINUTE, 0);
        	calendar.set(Calendar.SECOND, 0);
		}
        
        Intent intent = new Intent(getApplicationContext(), hard_copy_one_to_one.class);
		intent.setAction(berry_wonder.be_Call_level + "_NOTIFICATION_MESSAGE");
		// A fixed request code of 0 plus FLAG_UPDATE_CURRENT yields the same PendingIntent on
		// every launch, so setRepeating replaces the earlier alarm instead of adding another;
		// FLAG_IMMUTABLE is required on API 31 and later.
		PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
		AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
		// RTC_WAKEUP fires on wall-clock time even while the device sleeps, then repeats every
		// day.
		alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);
	}

	/**
	 * FIT_XY stretches the image to fill the window whatever the screen's aspect ratio.
	 */
	private void showBackground() {
			bgView = new ImageView(this);
		    bgView.setImageResource(R.drawable.bg);
			bgView.setScaleType(ImageView.ScaleType.FIT_XY);
		    addContentView(bgView, new WindowManager.LayoutParams(
		                WindowManager.LayoutParams.FILL_PARENT, WindowManager.LayoutParams.FILL_PARENT));
	}
	/**
	 * Marks the view GONE instead of removing it; the null check covers a call made before
	 * showBackground. The tick calls this on counts 4 and 5.
	 */
	public void hideBackground(){
		if (bgView!=null) {
			bgView.setVisibility(View.GONE);
		}
	}
	/**
	 * The id, name and description all come from the app_name string, and hard_copy_one_to_one
	 * posts on that same id; creating a channel that already exists leaves its importance
	 * unchanged.
	 */
	private void createNotificationChannel() {
        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = getString(com.bytedance.R.string.app_name);
            String description = getString(com.bytedance.R.string.app_name);
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel channel = new NotificationChannel(getString(com.bytedance.R.string.app_name), name, importance);
            channel.setDescription(description);
            // Register the channel with the system; you can't change the importance
            // or other notification behaviors after this
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
    }

	/**
	 * Runs the inherited handling first, then tells native code with an empty string.
	 */
	@Override
	public void videoAdSide() {
		super.videoAdSide();
	    Log.e("videoAdSide", "videoAdSide");
		sendVideoWatched("");
	}

	public void openJuiceApp(String juiceID) {
		Intent intent = new Intent(Intent.ACTION_VIEW,
				Uri.parse("market://details?id=" + juiceID));
		startActivity(intent);
	}

	@Override
	public Cocos2dxGLSurfaceView onCreateView() {
		Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);

		// Requests 5-6-5 RGB with no alpha, a 16-bit depth buffer and an 8-bit stencil buffer.
		glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);

		return glSurfaceView;
	}

	@Override
	public void onResume() {
		super.onResume();
	}
	
	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}
	/**
	 * Posts the code instead of acting directly, so a call from a native thread is still handled
	 * on the main thread the handler is bound to.
	 */
	public void cppMsgSendToJava(int msg)
	{	
		Message m = new Message();
		m.what = msg;
		jniHandler.sendMessage(m);
	}
	public void AttackNativeMid() {
	}
	
	public void loadMapAdSurvey() {
	}
	/**
	 * Built with the no-argument Handler constructor in onCreate, so it runs on the main looper;
	 * it handles both the 20000 tick and native commands.
	 */
	class CheckJniHandler extends Handler {
		public CheckJniHandler() {
		}

		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			try {
				// The tick path returns early, so 20000 never reaches the command switch.
				if (msg.what == 20000) {
					count++;
					// True on counts 4 and 5; the second call changes nothing.
					if (count>3 && count<=5) {
						hideBackground();
					}
					// About three seconds in; any exception is swallowed here so the tick keeps
					// running.
					if (count==3) {
						try {
							Cocos2dxHelper.init(CJni.be_Account);
							TalkingDataSDK.getOAID(Game.this);
						} catch (Exception e2) {
						}
					}
					// First ad load, two seconds after helper init; command 201 can trigger it
					// again later.
					if (count==5) {
						loadTTAds();
					}
					// True on counts 5, 8, 11 and so on, so readiness is reported every three
					// seconds as 1 or 0.
					if (count%3==2&&count>=5) {
						
						if (isRewardedVideoReady()) {
							sendVideoStatus(1);
						}else{
							sendVideoStatus(0);
						}
						if (isOfferwallReady()) {

							sendOfferwallStatus(1);
						}else{
							sendOfferwallStatus(0);
						}
					}
					// Handled after the readiness report, so a video requested by command 8 opens
					// on the next tick.
					if (showVideo) {
						showVideo = false;
						showRewardedVideo();
					}
					// If anything above throws, the outer catch logs it and re-posts the tick.
					Message m = new Message();
					m.what = 20000;
					jniHandler.sendMessageDelayed(m, 1000);
					return;
				}
				switch (msg.what) {
				// Opens this app's own store page; command 30 does the same.
				case 0:
					Log.e("fff", "##### show good");

					Intent intent2 = new Intent(Intent.ACTION_VIEW,
								Uri.parse("market://details?id=" + getPackageName()));
					startActivity(intent2);
					break;
				// Shares plain text made of the content string, the app name and a store link,
				// through a chooser titled with the title string.
				case 1:
					// 分享
					Intent intent = new Intent(Intent.ACTION_SEND);
					intent.setType("text/plain");
					intent.putExtra(Intent.EXTRA_SUBJECT,
							getResources().getString(R.string.subject));
					intent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.content) + " "
							+ getResources().getString(com.bytedance.R.string.app_name) + " \n https://play.google.com/store/apps/details?id=" + getPackageName());
					startActivity(Intent.createChooser(intent,
							getResources().getString(R.string.title)));
					break;
				case 6:
					Log.e("fff", "##### show rate");
					break;
				case 7:
					Log.e("fff", "##### show more");

					showOfferwall();
					break;
				// Only sets the flag; the tick shows the video.
				case 8:
					Log.e("fff", "##### show video ad");
					showVideo = true;
					break;
				// Shows only if more than 20 ticks have passed since the last interstitial, or
				// none has been shown; after one at count 12 the next is allowed from count 33.
				case 9:
					if (count - lastShowAd > 20
							|| lastShowAd == 0) {
						showAdmobInterstitial();
						lastShowAd = count;
					}
					break;
				// Same gate as command 9 and the same lastShowAd, so the two commands space each
				// other out.
				case 3:
					Log.e("fff", "##### show ad");
					if (count - lastShowAd > 20
							|| lastShowAd == 0) {
						showInterstitialAd();
						lastShowAd = count;
					}
					break;
				// Closes this activity.
				case 2:
					finish();
					break;
				case 30:
					Intent intent3 = new Intent(Intent.ACTION_VIEW,
								Uri.parse("market://details?id=" + getPackageName()));
					startActivity(intent3);
					break;
				// Skipped when be_SendFragmentation has not been set.
				case 35:
					Log.e("fff", "##### ANDROID_MSG_SHOW_START_AD");
					if (CJni.be_SendFragmentation!=null) {
						CJni.be_SendFragmentation.showAdIfAvailable();
					}

					break;
				// Only logs.
				case 10:
					Log.e("fff", "#####  ANDROID_MSG_SHOW_OFFWALL");

					
					break;
				// Reloads all ad types; the IronSource interstitial is requested only when one is
				// not already loaded.
				case 201:
					loadTTAds();
					Log.e("fff", "#####  ANDROID_MSG_LOAD_ADS?????????????");

					if (!IronSource.isInterstitialReady()) {
						IronSource.loadInterstitial();
					}
					loadAdmobAds();
					break;
				// Commands 51 to 89 map to items 1 to 39 (msg.what minus 50).
				case 51:
					buyItem(1);
					break;
				case 52:
					buyItem(2);
					break;
				case 53:
					buyItem(3);
					break;
				case 54:
					buyItem(4);
					break;
				case 55:
					buyItem(5);
					break;
				case 56:
					buyItem(6);
					break;
				case 57:
					buyItem(7);
					break;
				case 58:
					buyItem(8);
					break;
				case 59:
					buyItem(9);
					break;
				case 60:
					buyItem(10);
					break;
				case 61:
					buyItem(11);
					break;
				case 62:
					buyItem(12);
					break;
				case 63:
					buyItem(13);
					break;
				case 64:
					buyItem(14);
					break;
				case 65:
					buyItem(15);
					break;
				case 66:
					buyItem(16);
					break;
				case 67:
					buyItem(17);
					break;
				case 68:
					buyItem(18);
					break;
				case 69:
					buyItem(19);
					break;
				case 70:
					buyItem(20);
					break;
				case 71:
					buyItem(21);
					break;
				case 72:
					buyItem(22);
					break;
				case 73:
					buyItem(23);
					break;
				case 74:
					buyItem(24);
					break;
				case 75:
					buyItem(25);
					break;
				case 76:
					buyItem(26);
					break;
				case 77:
					buyItem(27);
					break;
				case 78:
					buyItem(28);
					break;
				case 79:
					buyItem(29);
					break;
				case 80:
					buyItem(30);
					break;
				case 81:
					buyItem(31);
					break;
				case 82:
					buyItem(32);
					break;
				case 83:
					buyItem(33);
					break;
				case 84:
					buyItem(34);
					break;
				case 85:
					buyItem(35);
					break;
				case 86:
					buyItem(36);
					break;
				case 87:
					buyItem(37);
					break;
				case 88:
					buyItem(38);
					break;
				case 89:
					buyItem(39);
					break;
				case 90:
				case 91:
				case 92:
				case 93:
				case 94:
				case 95:
				case 96:
				case 97:
				case 98:
				case 99:
				case 100:
				case 101:
				case 102:
				case 103:
				case 104:
				case 105:
				case 106:
				case 107:
				case 108:
				case 109:
					// Continues the same mapping: 90 gives 130 minus 90, item 40, and 109 gives
					// item 59.
					int items = msg.what + 40;
					buyItem(items - 90);
					break;
				}
			} catch (Exception ex) {
				Log.e("fff", "##### message " + msg.what + " failed", ex);
				if (msg.what == 20000) {
					jniHandler.sendEmptyMessageDelayed(20000, 1000);
				}
			}
		}
	}
	/**
	 * Called on tick 5 and by command 201.
	 */
	public void loadTTAds()
	{
        Log.e("fff", "#############################loadTTAds#######################");
        loadMarryScreenVideoDumpling();
        loadCompetitionAd();
        loadSisterAd();
	}
	/**
	 * Divides the value by screen density and rounds half up by adding 0.5 before truncating; 300
	 * at density 2.0 gives 150.
	 */
	public static int Pumpkin(Context context, float dp) {
        return (int) (dp / context.getResources().getDisplayMetrics().density + 0.5f);
    }
	
	public void hideDepartmentMid() {
        Log.e("fff", "############# hideNative ");
    }

	/**
	 * Static, so it can be called without an activity; it logs and then forwards the item to
	 * native code.
	 */
	public static void notifyBuyOverflow(int item) {
		Log.e("fff", "#####notifyBuyOverflow = " + item);
		notifyItemBought(item);
	}

	/**
	 * Logs and then forwards the coin amount to native code.
	 */
	public static void notifyOfferwallCoins(int coins) {
		Log.e("fff", "#####notifyOfferwallCoins = " + coins);
		notifyOfferwallCoinsGot(coins);
	}

	public void winLevel(int level) {

	}
}
