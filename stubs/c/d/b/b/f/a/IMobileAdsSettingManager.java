// Stand-in for the Mobile Ads IMobileAdsSettingManager that MobileAds initialisation talks to.
package c.d.b.b.f.a;

import android.os.RemoteException;

import c.d.b.b.d.IObjectWrapper;

public interface IMobileAdsSettingManager {

    /** set the initialization callback */
    void Q3(qo2.a_2 callback) throws RemoteException;

    /** set the mediation adapter creator */
    void V0(gb adapterCreator) throws RemoteException;

    void initialize() throws RemoteException;

    /** hand over a task (a wrapped Runnable) to run */
    void A7(String adUnitId, IObjectWrapper task) throws RemoteException;

    /** set the request configuration */
    void z1(f_2 configuration) throws RemoteException;
}
