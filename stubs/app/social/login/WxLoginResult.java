// Part of the social SDK stand-in (see com.vimedia.social.SocialManager): a request's result, code 1 on success;
// the stand-in only ever hands out a refusal, with no user values.
package app.social.login;

import java.util.HashMap;
import java.util.Map;

public class WxLoginResult {
    public final int code;
    public final String message;
    private final Map<String, Object> values = new HashMap<>();

    public WxLoginResult(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public static WxLoginResult refused() {
        return new WxLoginResult(-1, "WeChat sign-in is not available");
    }

    /** Copies the result's user values into {@code map}. */
    public void fillMap(Map<String, Object> map) {
        map.putAll(values);
    }

    @Override
    public String toString() {
        return code + " " + message;
    }
}
