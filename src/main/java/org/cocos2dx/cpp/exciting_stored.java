/*
 * Sets the log tag and otherwise keeps grade_left's lifecycle, giving Game the ad load and show
 * methods it calls.
 */
package org.cocos2dx.cpp;

import android.os.Bundle;

/**
 * Ad loading layer between grade_left and Game. Game.loadTTAds calls
 * loadMarryScreenVideoDumpling, loadCompetitionAd and loadSisterAd in that order.
 */
public class exciting_stored extends grade_left
{
    /**
     * Public and set to the same tag Game logs with.
     */
    public String TAG;
    
    public exciting_stored() {
        this.TAG = "fff";
    }
    
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    
    /**
     * Forwards to the private loadRewardVideoAd.
     */
    public void loadCompetitionAd()
    {
    	loadRewardVideoAd();
    }
    
    protected void onDestroy() {
        super.onDestroy();
    }
    
    private void loadRewardVideoAd() {
    }
    
    public void showFullAd()
    {
        
    }
    
    public void showFullScreenVideoAd()
    {
    	
    }
    
    public void loadMarryScreenVideoDumpling()
    {
        
    }
    
    public void loadSisterAd()
    {

    }
    
    void LoadTTInAd()
    {

    }
    
    public void showSerializationAd()
    {
    	
    }
}
