// Stand-in for AndroidX Lifecycle's LifecycleOwner: the owner passed to generated adapters.
package androidx.lifecycle;

public interface LifecycleOwner {
    Lifecycle getLifecycle();
}
