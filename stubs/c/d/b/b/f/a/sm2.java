// Stand-in for the Mobile Ads IAdManager used for app-open ads.
package c.d.b.b.f.a;

import android.os.RemoteException;

public interface sm2 {

    /** set the orientation */
    void s7(ml2 orientation) throws RemoteException;

    /** set the app-open load callback */
    void x1(fh2 callback) throws RemoteException;

    /** load */
    void o4(fl2 request) throws RemoteException;
}
