// Stand-in for an R8-merged helper (b.v.u): l = checkNotNull(reference, message).
package b.v;

public class u {

    public static <T> T l(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }
}
