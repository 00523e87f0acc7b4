/*
 * Runs the copy-link menu action on click through a new MenuActionHandler made from the page's
 * callback.
 */
package app.draw.video.holder;

import android.view.View;

/** The copy-link button runs the menu's copy-link action. */
public class CopyLinkClickListener implements View.OnClickListener {
    public final DrawVideoHolder owner;

    public CopyLinkClickListener(DrawVideoHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // A callback of any other type, or null, makes the click do nothing.
        if (owner.pageCallback instanceof DrawPageCallback) {
            new MenuActionHandler((DrawPageCallback) owner.pageCallback).a("copy_link");
        }
    }
}
