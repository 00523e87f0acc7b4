package app.common.widget.like;

import android.os.Handler;
import android.os.Looper;

/** Runs a like animation's steps on the main thread. */
public class LikeAnimHelper {
    public Handler handler = new Handler(Looper.getMainLooper());
}
