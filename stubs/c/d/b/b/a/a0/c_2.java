// Stand-in for Google Mobile Ads' OnInitializationCompleteListener.
package c.d.b.b.a.a0;

public interface c_2 {
    void onInitializationComplete(b_2 status);
}
