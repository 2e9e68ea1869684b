// Stand-in for AndroidX Lifecycle's LifecycleObserver: a marker.
package androidx.lifecycle;

public interface LifecycleObserver {
}
