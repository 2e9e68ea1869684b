// Stand-in for the Realtime Database's ValueEventListener.
package c.d.e.o;

public interface s {
    void onDataChange(b_2 snapshot);

    void onCancelled(c_2 error);
}
