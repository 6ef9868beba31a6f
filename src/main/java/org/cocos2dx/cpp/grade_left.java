/*
 * Base activity that passes onCreate and onDestroy straight to Cocos2dxActivity. Each of its try
 * and is methods reports false, and videoAdSide only logs.
 */
package org.cocos2dx.cpp;

import android.os.Bundle;
import android.util.Log;

import org.cocos2dx.lib.Cocos2dxActivity;

public class grade_left extends Cocos2dxActivity
{
    /**
     * Private and set to the simple class name, so it stays separate from the public TAG in
     * exciting_stored.
     */
    private final String TAG;
    
    public grade_left() {
        this.TAG = grade_left.class.getSimpleName();
    }
    
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    
    protected void onDestroy() {
        super.onDestroy();
    }
    
    /**
     * Game's override calls this first, so this log line appears before native code is told.
     */
    public void videoAdSide() {
        Log.e("", "videoAdSide");
    }
    
    public boolean tryEmployeeFacebookWaveVideoMid()
    {
        return false;
    }
    
    public boolean tryAlarmclockDiskAdLow()
    {
        return false;
    }
    
    public boolean tryEmployeeFacebookWaveVideo()
    {
        return false;
    }
    
    public boolean tryAlarmclockDiskAd()
    {
        return false;
    }
    
    public boolean isUriVideoMidPersonal()
    {
        return false;
    }
    
    public boolean isNineMotionReady()
    {
        return false;
    }
    
    public boolean tryEmployeeFacebookWaveVideoLow()
    {
        return false;
    }
    
    public boolean isAtomicAggregationLowReady()
    {
        return false;
    }
    
    public boolean tryAlarmclockDiskAdMid()
    {
        return false;
    }
}
