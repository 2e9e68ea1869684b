// Stand-in for AndroidX Lifecycle's MethodCallsLogger (renamed): a is method name -> call mask, one per dispatch.
package b.p;

import java.util.HashMap;
import java.util.Map;

public class m {
    public final Map<String, Integer> a = new HashMap<>();
}
