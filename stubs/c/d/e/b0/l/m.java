// Stand-in for Remote Config's ConfigMetadataClient: the settings in SharedPreferences, b = their lock.
package c.d.e.b0.l;

import android.content.Context;
import android.content.SharedPreferences;

public class m {
    public final SharedPreferences a;
    public final Object b = new Object();

    public m(Context context) {
        this.a = context.getSharedPreferences("frc_firebase_settings", Context.MODE_PRIVATE);
    }
}
