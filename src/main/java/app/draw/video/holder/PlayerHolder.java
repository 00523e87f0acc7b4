package app.draw.video.holder;

import com.bytedance.sdk.dp.core.view.c_2;

/**
 * A draw page's holder as the page adapter keeps it: the one playing is paused while the list is replaced and
 * released after.
 */
public abstract class PlayerHolder extends c_2.o0000 {
    public boolean paused;

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    public abstract void release();
}
