// Stand-in for androidx.media2's MediaPlayer (media2 isn't served; no video is decoded on the JVM): it keeps the
// item and its state; prepare() completes at once, play/pause/close only change the state.
package androidx.media2.player;

import android.content.Context;
import androidx.concurrent.futures.ResolvableFuture;
import androidx.media2.common.UriMediaItem;
import com.google.common.util.concurrent.ListenableFuture;

public class MediaPlayer {
    public static final int PLAYER_STATE_IDLE = 0;
    public static final int PLAYER_STATE_PAUSED = 1;
    public static final int PLAYER_STATE_PLAYING = 2;
    public static final int PLAYER_STATE_ERROR = 3;

    private UriMediaItem item;
    private int state = PLAYER_STATE_IDLE;

    public MediaPlayer(Context context) {
    }

    public void setMediaItem(UriMediaItem item) { this.item = item; }

    public UriMediaItem getCurrentMediaItem() { return item; }

    public int getPlayerState() { return state; }

    public ListenableFuture<Integer> prepare() {
        state = PLAYER_STATE_PAUSED;
        ResolvableFuture<Integer> done = ResolvableFuture.create();
        done.set(0);
        return done;
    }

    public void play() { state = PLAYER_STATE_PLAYING; }

    public void pause() { state = PLAYER_STATE_PAUSED; }

    public void close() { state = PLAYER_STATE_IDLE; item = null; }
}
