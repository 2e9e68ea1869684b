// Stand-in for the runnable that reports the end of initialisation to one listener.
package c.d.b.b.f.a;

import c.d.b.b.a.a0.c_2;

public class so2 implements Runnable {
    private final qo2 mobileAds;
    private final c_2 listener;

    public so2(qo2 mobileAds, c_2 listener) {
        this.mobileAds = mobileAds;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onInitializationComplete(mobileAds.h);
    }
}
