/*
 * Forwards lifecycle events to a season_draw instance, calling its onStart only for ON_START; any
 * other event, and any catch-all dispatch, returns without calling anything.
 */
package org.cocos2dx.cpp;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class season_draw_LifecycleAdapter implements GeneratedAdapter {
    final season_draw receiver;

    season_draw_LifecycleAdapter(season_draw receiver) {
        this.receiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }

        if (event == Lifecycle.Event.ON_START) {
            // With a logger, onStart runs only when the logger approves the call; without one it
            // always runs.
            if (!hasLogger || logger.approveCall("onStart", 1)) {
                receiver.onStart();
            }
            return;
        }
    }
}
