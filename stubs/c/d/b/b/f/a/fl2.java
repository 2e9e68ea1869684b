// Stand-in for the ad request parcel that the ad manager loads from.
package c.d.b.b.f.a;

import android.content.Context;

public class fl2 {
    public final io2 a;

    private fl2(io2 request) {
        this.a = request;
    }

    public static fl2 a(Context context, io2 request) {
        return new fl2(request);
    }
}
