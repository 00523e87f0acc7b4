/*
 * Opens the author page for the item captured when the listener was made, passing the owning page
 * and the clicked view to DrawVideoHolder.openAuthor.
 */
package app.draw.video.holder;

import android.view.View;

import app.model.FeedItem;

/** The author's name or avatar opens the author's page. */
public class AuthorClickListener implements View.OnClickListener {
    public final DrawVideoHolder owner;
    public final FeedItem item;

    public AuthorClickListener(DrawVideoHolder owner, FeedItem item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        DrawVideoHolder.openAuthor(owner, view, item);
    }
}
