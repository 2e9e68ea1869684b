// Stand-in for AndroidX Lifecycle's LifecycleOwner (renamed): the owner passed to generated adapters.
package b.p;

public interface i {
}
