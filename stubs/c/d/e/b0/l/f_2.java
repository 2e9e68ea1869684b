// Stand-in for Remote Config's ConfigContainer: b = the configs (key -> string value), c_4 = the fetch time.
package c.d.e.b0.l;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Date;

public class f_2 {
    public final JSONObject b;
    public final Date c_4;

    private f_2(JSONObject configs, Date fetchTime) {
        this.b = configs;
        this.c_4 = fetchTime;
    }

    // newBuilder
    public static b_2 b() {
        return new b_2();
    }

    // The stored form, read back by fromJson.
    public JSONObject toJson() throws JSONException {
        return new JSONObject().put("configs_key", b).put("fetch_time_key", c_4.getTime());
    }

    public static f_2 fromJson(JSONObject json) throws JSONException {
        return new f_2(json.getJSONObject("configs_key"), new Date(json.getLong("fetch_time_key")));
    }

    // Builder: a = the configs; the fetch time defaults to the epoch (the defaults' fetch time).
    public static class b_2 {
        public JSONObject a = new JSONObject();
        public Date fetchTime = new Date(0L);

        public f_2 a() throws JSONException {
            return new f_2(new JSONObject(a.toString()), fetchTime);
        }
    }
}
