// Stand-in for the draw-video content SDK's request helper: adds none of the SDK's common parameters and sends
// no like request.
package app.net;

public class TabConfigStrategy {
    /** The current time in milliseconds, as the dislike request's timestamp takes it. */
    public static long timeUnit = System.currentTimeMillis();

    public static String appendCommonParams(String url) {
        return url;
    }

    public static void requestDigg(String sourceTag, String action, long groupId, Object callback) {
    }
}
