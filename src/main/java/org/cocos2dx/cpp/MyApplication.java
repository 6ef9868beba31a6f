package org.cocos2dx.cpp;

import android.app.Application;

public class MyApplication extends Application
{
    @Override
    public void onCreate() {
        super.onCreate();
        // season_draw registers itself with this application and the process lifecycle.
        new season_draw(this);
    }
}
