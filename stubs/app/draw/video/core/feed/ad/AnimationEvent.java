// Stand-in for the draw-video content SDK's ad slot settings that the draw pages hand to their holders.
package app.draw.video.core.feed.ad;

public class AnimationEvent {
}
