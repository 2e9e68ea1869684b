// Stand-in for AndroidX ActivityCompat (renamed): hands on to androidx.core.app.ActivityCompat.
package b.i.e;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

public class a_2 {

    public static void n(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    public static boolean o(Activity activity, String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }
}
