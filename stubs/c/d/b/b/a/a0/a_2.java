// Stand-in for Google Mobile Ads' AdapterStatus: description (n0) and latency in ms (o0).
package c.d.b.b.a.a0;

public class a_2 {
    private final String description;
    private final int latency;

    public a_2(String description, int latency) {
        this.description = description;
        this.latency = latency;
    }

    /** getDescription */
    public String n0() {
        return description;
    }

    /** getLatency */
    public int o0() {
        return latency;
    }
}
