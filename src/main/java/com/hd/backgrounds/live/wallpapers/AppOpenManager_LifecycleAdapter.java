/*
 * Routes lifecycle events to AppOpenManager: only a specific ON_START event reaches onStart, and a
 * supplied MethodCallsLogger's bitmask makes that call run at most once per logger.
 */
package com.hd.backgrounds.live.wallpapers;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;


public class AppOpenManager_LifecycleAdapter implements GeneratedAdapter {

    public final AppOpenManager mReceiver;

    public AppOpenManager_LifecycleAdapter(AppOpenManager receiver) {
        mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            if (hasLogger) {
                // Skip the call if the logger has already recorded it.
                Integer mask = logger.mCalledMethods.get("onStart");
                int previousMask = mask != null ? mask : 0;
                // Bit 1 stands for onStart; a stored mask of 1 means it already ran, so the put
                // leaves 1 unchanged and the method returns without calling again.
                boolean alreadyCalled = (previousMask & 1) != 0;
                logger.mCalledMethods.put("onStart", previousMask | 1);
                if (alreadyCalled) {
                    return;
                }
            }
            mReceiver.onStart();
            return;
        }
    }
}
