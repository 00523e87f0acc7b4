// Stand-in for the ad SDK's error (com.adsdk.core.ad.AdError), which can't be had: the code, message, detail and
// extra text of a failed load or show.
package com.adsdk.core.ad;

public class AdError {
    private final String code;
    private final String message;
    private final String detail;
    private final String extra;

    public AdError(String code, String message, String detail, String extra) {
        this.code = code;
        this.message = message;
        this.detail = detail;
        this.extra = extra;
    }

    public String getCode() { return code; }
    public String getMessage() { return message; }
    public String getErrorMessage() { return message; }
    public String getDetail() { return detail; }
    public String getExtra() { return extra; }

    public String describe() {
        return "[" + code + "] " + message + " " + detail + " " + extra;
    }
}
