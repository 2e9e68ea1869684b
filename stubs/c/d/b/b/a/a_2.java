// Stand-in for Google Mobile Ads' AdError: code, message and domain.
package c.d.b.b.a;

public class a_2 {
    private final int code;
    private final String message;
    private final String domain;

    public a_2(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getDomain() {
        return domain;
    }

    @Override
    public String toString() {
        return "Code: " + code + ", message: " + message + ", domain: " + domain;
    }
}
