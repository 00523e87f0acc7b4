package app.draw.video.holder;

/** The comment panel's listener, bound to the page callback that opened it. */
public class CommentListener {
    public final DrawPageCallback pageCallback;

    public CommentListener(DrawPageCallback pageCallback) {
        this.pageCallback = pageCallback;
    }
}
