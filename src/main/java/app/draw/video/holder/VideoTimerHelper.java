package app.draw.video.holder;

import app.timer.VideoTimer;

/** The page's play timer and whether its video completed. */
public class VideoTimerHelper {
    public VideoTimer timer = new VideoTimer();
    public boolean completed;
}
