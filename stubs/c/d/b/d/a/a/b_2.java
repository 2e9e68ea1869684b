// Stand-in for Play Core's AppUpdateManager.
package c.d.b.d.a.a;

import android.app.Activity;
import android.content.IntentSender;

import c.d.b.d.a.h.o;

public interface b_2 {
    // getAppUpdateInfo
    o<a_2> a();

    // startUpdateFlowForResult
    boolean b(a_2 info, int updateType, Activity activity, int requestCode)
            throws IntentSender.SendIntentException;
}
