// Stand-in for the draw-video content SDK's live entrance listener.
package app.hot;

public abstract class HotBaiduImpl {
}
