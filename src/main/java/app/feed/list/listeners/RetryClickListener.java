package app.feed.list.listeners;

import android.view.View;

import runtime.internal.checks.NullChecks;

import support.strings.StringTables;

public final class RetryClickListener implements View.OnClickListener {
    public final AdManager owner;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AdManager adManager = this.owner;
        AdManager.Companion companion = AdManager.Companion;
        NullChecks.checkNotNullParameter(adManager, StringTables.decode(new byte[]{}, 37));
        adManager.refresh();
    }

    public RetryClickListener(AdManager adManager) {
        this.owner = adManager;
    }
}
