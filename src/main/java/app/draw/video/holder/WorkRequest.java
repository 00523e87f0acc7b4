package app.draw.video.holder;

/** A work item in the draw feed. */
public class WorkRequest {
}
