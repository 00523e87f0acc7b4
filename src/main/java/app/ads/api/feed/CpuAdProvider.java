/*
 * Builds a new holder on each get() from three providers, for a slot id, a context and an app id.
 * The holders therefore share nothing, and each sees the values the providers give at that call.
 */
package app.ads.api.feed;

import android.content.Context;
import app.ad.cpu.feed.AdManagerHolder;

/** Provides the content-ad listing source of a page request: its slot id, context and app id. */
public final class CpuAdProvider implements javax.inject.Provider<AdManagerHolder> {
    public final javax.inject.Provider<String> slotIdProvider;
    public final javax.inject.Provider<Context> contextProvider;
    public final javax.inject.Provider<String> appIdProvider;

    public CpuAdProvider(javax.inject.Provider<String> slotIdProvider, javax.inject.Provider<Context> contextProvider,
            javax.inject.Provider<String> appIdProvider) {
        this.slotIdProvider = slotIdProvider;
        this.contextProvider = contextProvider;
        this.appIdProvider = appIdProvider;
    }

    @Override
    public AdManagerHolder get() {
        // Arguments are read in the order slot id, context, app id, matching the holder's
        // constructor.
        return new AdManagerHolder(slotIdProvider.get(), contextProvider.get(), appIdProvider.get());
    }
}
