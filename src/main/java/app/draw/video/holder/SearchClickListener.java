package app.draw.video.holder;

import android.view.View;

/** The search words' click: the search page is the content SDK's and isn't in this tree, so nothing opens. */
public class SearchClickListener implements View.OnClickListener {
    public final DrawVideoHolder owner;

    public SearchClickListener(DrawVideoHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
    }
}
