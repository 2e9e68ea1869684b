// Stand-in for AndroidX MultiDexApplication: a plain Application, the host loads every class without multidex.
package androidx.multidex;

import android.app.Application;

public class MultiDexApplication extends Application {
}
