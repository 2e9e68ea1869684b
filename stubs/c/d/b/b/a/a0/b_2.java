// Stand-in for Google Mobile Ads' InitializationStatus.
package c.d.b.b.a.a0;

import java.util.Map;

public interface b_2 {
    /** getAdapterStatusMap */
    Map<String, a_2> a();
}
