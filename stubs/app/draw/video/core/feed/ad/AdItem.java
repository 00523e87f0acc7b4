// Stand-in for the draw-video content SDK's loaded ad item (no ad is ever loaded here).
package app.draw.video.core.feed.ad;

public class AdItem {
}
