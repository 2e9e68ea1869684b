// Stand-in for AndroidX ContextCompat (renamed): hands on to androidx.core.content.ContextCompat.
package b.i.f;

import android.content.Context;

import androidx.core.content.ContextCompat;

public class a_2 {

    public static int a(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
