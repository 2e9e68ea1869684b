package com.hd.backgrounds.live.wallpapers;

import b.p.d_2;
import b.p.e_2;
import b.p.i;
import b.p.m;

/**
 * Routes ON_START to AppOpenManager.onStart and ignores every other event.
 */
public class AppOpenManager_LifecycleAdapter implements d_2 {

    public final AppOpenManager mReceiver;

    public AppOpenManager_LifecycleAdapter(AppOpenManager receiver) {
        mReceiver = receiver;
    }

    @Override
    public void callMethods(i owner, e_2.a_2 event, boolean onAny, m logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            // The receiver has no any-event method, so these calls do nothing.
            return;
        }
        if (event == e_2.a_2.ON_START) {
            if (hasLogger) {
                // Skip the call if the logger has already recorded it.
                Integer mask = logger.a.get("onStart");
                int previousMask = mask != null ? mask : 0;
                // Bit 1 marks onStart as already called for this logger, which stops a second call
                // within one dispatch.
                boolean alreadyCalled = (previousMask & 1) != 0;
                logger.a.put("onStart", previousMask | 1);
                if (alreadyCalled) {
                    return;
                }
            }
            mReceiver.onStart();
            return;
        }
    }
}
