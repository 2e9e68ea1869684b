// Stand-in for AndroidX Lifecycle's LifecycleObserver (renamed): a marker.
package b.p;

public interface h_2 {
}
