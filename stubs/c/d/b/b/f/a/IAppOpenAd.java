// Stand-in for the Mobile Ads IAppOpenAd: show(activity, callback).
package c.d.b.b.f.a;

import android.os.RemoteException;

import c.d.b.b.d.IObjectWrapper;

public interface IAppOpenAd {
    void d6(IObjectWrapper activity, hh2 callback) throws RemoteException;
}
