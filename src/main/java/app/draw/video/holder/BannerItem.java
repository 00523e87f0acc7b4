package app.draw.video.holder;

/** A banner in the draw feed. */
public class BannerItem {
}
