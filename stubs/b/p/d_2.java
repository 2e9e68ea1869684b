// Stand-in for AndroidX Lifecycle's GeneratedAdapter (renamed).
package b.p;

public interface d_2 {
    void callMethods(i source, e_2.a_2 event, boolean onAny, m logger);
}
