// Stand-in for the Mobile Ads IAdLoaderBuilder.
package c.d.b.b.f.a;

import android.os.RemoteException;

public interface om2 {

    /** add the unified native ad listener */
    void w1(h5 listener) throws RemoteException;

    /** set the AdListener */
    void f2(xk2 listener) throws RemoteException;

    /** build the loader */
    IAdLoader M3() throws RemoteException;
}
