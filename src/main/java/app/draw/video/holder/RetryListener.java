/*
 * On a retry click, sets the page's retry count back to zero and then calls showDetailBar, so
 * later failures count from zero again.
 */
package app.draw.video.holder;

import android.view.View;

import app.model.FeedItem;

/** The error view's retry plays the page's video again. */
public class RetryListener implements View.OnClickListener {
    public final DrawVideoHolder owner;
    public final FeedItem item;

    public RetryListener(DrawVideoHolder owner, FeedItem item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        owner.retryCount = 0;
        owner.showDetailBar();
    }
}
