package app.news.tabs.listener;

import OooooO0.ooooooOo.o00oO0o.o00o0oo;

import android.view.View;

import common.strings.StringTable;

public final class RetryClickListener implements View.OnClickListener {
    public final NewsTabsFragment owner;

    public RetryClickListener(NewsTabsFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onClick(View view) {
        NewsTabsFragment owner = this.owner;
        NewsTabsFragment.Launcher launcher = NewsTabsFragment.launcher;
        o00o0oo.o000Oo00(owner, StringTable.decode(new byte[]{}, 204));
        owner.loadTabs();
    }
}
