package app.draw.video.holder;

/** Marks a page removed from the draw feed. */
public class Placeholder {
}
