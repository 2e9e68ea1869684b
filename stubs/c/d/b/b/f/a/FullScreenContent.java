// Stand-in for a full-screen ad's content holder: c is the FullScreenContentCallback the app sets.
package c.d.b.b.f.a;

import com.google.android.gms.ads.FullScreenContentCallback;


public class FullScreenContent {
    public FullScreenContentCallback c;
}
