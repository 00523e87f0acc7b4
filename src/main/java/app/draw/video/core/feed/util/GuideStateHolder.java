/*
 * Remembers whether the draw swipe guide was shown, read from a private preferences file when an
 * instance is made.
 */
package app.draw.video.core.feed.util;

import android.content.Context;
import android.content.SharedPreferences;

/** Whether the draw pages' swipe guide was offered, kept in preferences. */
public class GuideStateHolder {
    public static volatile GuideStateHolder instance;
    public final Prefs prefs = new Prefs(AppEnvironment.appContext);
    /**
     * Declared after prefs, so prefs is set first; an unset key counts as not shown.
     */
    public boolean drawGuideShown = prefs.sharedPreferences.getBoolean("has_draw_video", false);

    public static class Prefs {
        public final SharedPreferences sharedPreferences;

        public Prefs(Context context) {
            sharedPreferences = context.getSharedPreferences("draw_video_guide", Context.MODE_PRIVATE);
        }
    }
}
