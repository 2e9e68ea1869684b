// Stand-in for Google Mobile Ads' RewardItem.
package c.d.b.b.a.g0;

public class a_2 {
    private final String type;
    private final int amount;

    public a_2(String type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    public String getType() {
        return type;
    }

    public int getAmount() {
        return amount;
    }
}
