/*
 * Reloads the feed when the view is clicked by calling the owning fragment's refreshFeed. The
 * clicked view is not read.
 */
package app.feed.list.listeners;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import support.strings.StringTables;

public final class RetryClickListener implements View.OnClickListener {
    public final NewsSingleFragment owner;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        NewsSingleFragment adManager = this.owner;
        NewsSingleFragment.Companion companion = NewsSingleFragment.Companion;
        Intrinsics.checkNotNullParameter(adManager, StringTables.decode(new byte[]{}, 37));
        // RefreshListener makes the same call, so a click and a pull-to-refresh follow one reload
        // path.
        adManager.refreshFeed();
    }

    public RetryClickListener(NewsSingleFragment adManager) {
        this.owner = adManager;
    }
}
