/*
 * Builds and injects the NewsFeedFragment graph for one PageRequest. A name, context and tag
 * derived from the request feed a CpuAdProvider for the ad manager, and the name also becomes an
 * event tracker for the AdFactory-backed presenter. The ad manager, presenter and request owner
 * then combine into the fragment factory. DoubleCheck wrapping keeps one ad manager, presenter and
 * factory per ConfigHolder, so bind gives every fragment the same objects.
 */
package app.ads.api;

import android.content.Context;
import app.ads.api.feed.CpuAdProvider;
import app.ad.cpu.feed.AdManagerHolder;
import app.base.page.host.owner.scope.Owner;

public final class ConfigHolder extends CleanStatusOwner {
    public javax.inject.Provider<NewsFeedFragment.Factory> bindingProvider;
    public javax.inject.Provider<FeedContract.View2> resultProvider;
    public javax.inject.Provider<Owner> listenerProvider;
    public javax.inject.Provider<AdManagerHolder> viewProvider;
    public javax.inject.Provider<EventTracker> handlerProvider;
    public javax.inject.Provider<String> nameProvider;
    public javax.inject.Provider<String> tagProvider;
    public javax.inject.Provider<Context> contextProvider;

    public ConfigHolder(PageRequest data, AdFactory adManager, Object marker) {
        this.nameProvider = new StringFieldProvider(data);
        this.contextProvider = new ContextProvider(data);
        this.tagProvider = new StringPropertyProvider(data);
        javax.inject.Provider<AdManagerHolder> loaderDelegate = new CpuAdProvider(this.nameProvider, this.contextProvider, this.tagProvider);
        // DoubleCheck.provider caches the first result, so the ad manager is created at most once;
        // the instanceof test only avoids wrapping a provider that is already cached.
        if (!(loaderDelegate instanceof dagger.internal.DoubleCheck)) {
            loaderDelegate = dagger.internal.DoubleCheck.provider(loaderDelegate);
        }
        this.viewProvider = loaderDelegate;
        this.handlerProvider = new NamedStringProvider(this.nameProvider);
        javax.inject.Provider<FeedContract.View2> resultDelegate = new FactoryInjectedProvider(adManager, this.handlerProvider);
        if (!(resultDelegate instanceof dagger.internal.DoubleCheck)) {
            resultDelegate = dagger.internal.DoubleCheck.provider(resultDelegate);
        }
        this.resultProvider = resultDelegate;
        javax.inject.Provider<Owner> ownerDelegate = new FieldProvider(data);
        this.listenerProvider = ownerDelegate;
        // The raw cast lets the AdManagerHolder provider fill the ListingSource slot of
        // CombinedProvider, while the owner provider is passed uncached.
        javax.inject.Provider<NewsFeedFragment.Factory> bindingDelegate = new CombinedProvider((javax.inject.Provider) this.viewProvider, this.resultProvider, ownerDelegate);
        if (!(bindingDelegate instanceof dagger.internal.DoubleCheck)) {
            bindingDelegate = dagger.internal.DoubleCheck.provider(bindingDelegate);
        }
        this.bindingProvider = bindingDelegate;
    }

    @Override
    public void bind(NewsFeedFragment cleanStatusFragment) {
        cleanStatusFragment.factory = this.bindingProvider.get();
        cleanStatusFragment.presenter = this.resultProvider.get();
    }
}
