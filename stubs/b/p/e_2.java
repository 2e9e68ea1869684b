// Stand-in for AndroidX Lifecycle's Lifecycle (renamed), with its Event enum a_2.
package b.p;

public abstract class e_2 {

    public enum a_2 {
        ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY
    }

    /** addObserver. */
    public abstract void a(h_2 observer);
}
