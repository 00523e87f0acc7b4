// Stand-in for the draw-video content SDK's video player view: it plays nothing; asked to start a video it
// reports that the video can't be played.
package com.bytedance.sdk.dp.core.vod;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.common.player.VideoListener;
import app.model.PlayInfo;
import app.model.VideoModel;

public class DPPlayerView extends FrameLayout {
    private VideoListener videoListener;
    private Object source;

    public DPPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVideoListener(VideoListener listener) {
        videoListener = listener;
    }

    public void setUrl(PlayInfo playInfo) {
        source = playInfo;
    }

    public void setUrl(VideoModel video) {
        source = video;
    }

    public void start() {
        // The error comes only when a source and a listener are both set; otherwise start silently
        // does nothing.
        if (source != null && videoListener != null) {
            videoListener.onError(-1, "no player", null);
        }
    }

    public void stop() {
    }

    public void pause() {
    }

    public void reset() {
    }

    public void release() {
        source = null;
    }

    public boolean isPlaying() {
        return false;
    }

    public void seekTo(long position) {
    }

    public long getCurrentPosition() {
        return 0L;
    }

    public long getDuration() {
        return 0L;
    }

    public long getWatchedDuration() {
        return 0L;
    }

    public int getBufferedPercentage() {
        return 0;
    }
}
