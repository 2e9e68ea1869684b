// Stand-in helper shared by the Mobile Ads stand-ins: the fill switch and main-looper posting, no network.
package c.d.b.b.f.a;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;


public final class AdsStandIn {

    public static final int ERROR_CODE_NO_FILL = 3;

    private AdsStandIn() {
    }

    /** Every request fills with a plain test ad unless the system property ads.fill is "false". */
    public static boolean fills() {
        return !"false".equals(System.getProperty("ads.fill"));
    }

    public static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    public static LoadAdError noFill() {
        return new LoadAdError(ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads");
    }

    /** Reports a failed load in both forms: the error code, then the LoadAdError. */
    public static void failed(AdListener listener) {
        if (listener != null) {
            listener.onAdFailedToLoad(ERROR_CODE_NO_FILL);
            listener.onAdFailedToLoad(noFill());
        }
    }
}
