/*
 * Callbacks a video player makes during playback: preparing, first frame, progress, size, info,
 * errors and completion.
 */
package app.common.player;

/** Events of a video player. */
public interface VideoListener {
    void onPrepared();

    void onRenderStart();

    void onCompletion();

    void onError(int code, String msg, Throwable e);

    void onSizeChanged(int width, int height);

    void onInfo(int event, int extra);

    void onProgress(long progress);
}
