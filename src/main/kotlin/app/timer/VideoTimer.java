/*
 * Accumulates wall-clock play time across repeated start and stop pairs into elapsed, recording
 * the reason for each call.
 */
package app.timer;

/** Counts the time a video plays, between start and stop. */
public class VideoTimer {
    private boolean running;
    private long startedAt;
    public long elapsed;
    public String lastReason;

    public boolean isRunning() {
        return running;
    }

    public void start(String reason) {
        lastReason = reason;
        if (!running) {
            running = true;
            startedAt = System.currentTimeMillis();
        }
    }

    public void stop(String reason) {
        lastReason = reason;
        if (running) {
            running = false;
            // E.g. start at 1000 ms and stop at 1500 ms adds 500; elapsed is never reset here.
            elapsed += System.currentTimeMillis() - startedAt;
        }
    }
}
