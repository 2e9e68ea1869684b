// Stand-in for AndroidX Lifecycle's MethodCallsLogger: mCalledMethods is method name -> call mask, one per dispatch.
package androidx.lifecycle;

import java.util.HashMap;
import java.util.Map;

public class MethodCallsLogger {
    public final Map<String, Integer> mCalledMethods = new HashMap<>();
}
