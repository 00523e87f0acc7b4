/*
 * Retries loading the news tabs on click by calling the owning fragment's loadTab, without looking
 * at the clicked view.
 */
package app.news.tabs.listener;

import kotlin.jvm.internal.Intrinsics;

import com.app.apiimpl.news.ui.news.multi.NewsMultiFragment;

import android.view.View;

import common.strings.StringTable;

public final class RetryClickListener implements View.OnClickListener {
    public final NewsMultiFragment owner;

    public RetryClickListener(NewsMultiFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onClick(View view) {
        NewsMultiFragment owner = this.owner;
        NewsMultiFragment.Companion launcher = NewsMultiFragment.Companion;
        // A null fragment reference throws here, so loadTab is never reached without an owner.
        Intrinsics.checkNotNullParameter(owner, StringTable.decode(new byte[]{}, 204));
        owner.loadTab();
    }
}
