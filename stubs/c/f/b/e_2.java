// Stand-in for Picasso's Callback (renamed).
package c.f.b;

public interface e_2 {
    void onSuccess();

    void onError();
}
