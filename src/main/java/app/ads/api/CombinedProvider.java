/*
 * Supplies a NewsFeedFragment.Factory built from three injected providers: a listing source, a
 * feed presenter and an Owner, each resolved only when get is called.
 */
package app.ads.api;

import app.base.page.host.owner.scope.Owner;

public final class CombinedProvider implements javax.inject.Provider {
    public final javax.inject.Provider<ApiClient.ListingSource> firstProvider;
    public final javax.inject.Provider<FeedContract.View2> secondProvider;
    public final javax.inject.Provider<Owner> thirdProvider;

    public CombinedProvider(javax.inject.Provider<ApiClient.ListingSource> firstProvider, javax.inject.Provider<FeedContract.View2> secondProvider, javax.inject.Provider<Owner> thirdProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    @Override
    public Object get() {
        // Each call resolves all three providers again; the binders in this package wrap this
        // provider in DoubleCheck, which keeps the factory to a single instance.
        return new NewsFeedFragment.Factory(this.firstProvider.get(), this.secondProvider.get(), this.thirdProvider.get());
    }
}
