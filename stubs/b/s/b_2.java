// Stand-in for AndroidX MultiDexApplication (renamed): a plain Application, the host loads every class without multidex.
package b.s;

import android.app.Application;

public class b_2 extends Application {
}
