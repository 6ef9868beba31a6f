/*
 * Runs the splash activity. It shows the splash layout and loads the no-ads flag and launch count
 * from the config preferences into berry_wonder. It starts Game after 200 ms and finishes itself
 * after 3500 ms. It also saves start_time and the incremented launch count.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.util.Calendar;

import lll.mahjong.connect.mahjongg.R;

public class manifest_ground extends Activity{
    StartGameHandler mHandler;
    FinishHandler finishHandler;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the intent carries FLAG_ACTIVITY_BROUGHT_TO_FRONT, the splash closes at once,
        // without starting Game or changing the counters; mHandler then stays null, which
        // onDestroy checks.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT)!=0) {
        	finish();  
            return;  
		}
        setContentView(R.layout.splash);
        // On failure only the dialog is shown: no handlers start and no preferences are written.
        if (!isGooglePlayServicesAvailable(this)) {
        	new AlertDialog.Builder(manifest_ground.this)
        	.setTitle("Alert")
        	.setMessage("You need to install Google Play service")
        	.setPositiveButton("OK", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					finish();
				}
			})
        	.show();
        	return;
		}
        // Mode 0 is MODE_PRIVATE, the same file Game writes start_time to.
        SharedPreferences sharedReferences = getSharedPreferences("config", 0);
        if (sharedReferences.getInt("no_ads", 0) == 10000) {
        	berry_wonder.be_PayManifestGround = true;
        }
        // Read before the increment below, so launchCount is 0 on the first launch while 1 is stored.
        berry_wonder.launchCount = sharedReferences.getInt("start_times", 0);
        Message m = new Message();
        m.what = 0;
        mHandler = new StartGameHandler();
        // The 200 ms delay lets the splash layout appear before Game starts.
        mHandler.sendMessageDelayed(m, 200);
        
        Message mFinish = new Message();
        mFinish.what=0;
        finishHandler = new FinishHandler();
        // Closes the splash later so it leaves the back stack; onBackPressed ignores Back during
        // that time.
        finishHandler.sendMessageDelayed(mFinish, 3500);

        SharedPreferences.Editor editor = getSharedPreferences("config", Context.MODE_PRIVATE).edit();
        editor.putLong("start_time", Calendar.getInstance().getTimeInMillis());
        // commit writes synchronously; the same editor is reused, so the second commit writes
        // start_times.
        editor.commit();
        
        // A stored count of 4 gives launchCount 4 and stores 5.
        editor.putInt("start_times", berry_wonder.launchCount + 1);
        editor.commit();
	}
    
    public static boolean isGooglePlayServicesAvailable(Context context){
        return true;
    }
    
    class StartGameHandler extends Handler {
        
        public StartGameHandler() {
        }
        
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Intent intent = new Intent(manifest_ground.this, Game.class);
            startActivity(intent);
            // Uses the fade animation for both the entering and the exiting activity.
            overridePendingTransition(R.anim.animation_fade, R.anim.animation_fade);
        }
    }
    class FinishHandler extends Handler {
        
        public FinishHandler() {
        }
        
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            finish();
        }
    }
    
    /**
     * Empty without calling super, so Back does nothing on the splash.
     */
    public void onBackPressed() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A splash that is gone, for example after a configuration change, starts and finishes
        // nothing.
        if (mHandler != null) {
            // Both handlers are created together in onCreate, so the null check on mHandler also
            // covers finishHandler.
            mHandler.removeCallbacksAndMessages(null);
            finishHandler.removeCallbacksAndMessages(null);
        }
    }
}
