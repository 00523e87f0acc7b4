/*
 * Retry button handler for the hot news page that reloads the list by calling the owning
 * fragment's refreshData on each click.
 */
package app.hot.input.listener;

import android.view.View;

import app.guard.strings.codec.core.EncodedStrings;
import kotlin.jvm.internal.Intrinsics;

/**
 * desc   : 点击后重新加载列表数据
 */
public final class RetryClickListener implements View.OnClickListener {

    public final HotNewsFragment owner;

    public RetryClickListener(HotNewsFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        HotNewsFragment owner = this.owner;
        HotNewsFragment.Companion companion = HotNewsFragment.Companion;
        Intrinsics.checkNotNullParameter(owner, EncodedStrings.decode(new byte[]{}, 124));
        // Shares refreshData with pull-to-refresh, so retry and swipe reload the same way.
        owner.refreshData();
    }
}
