/*
 * Builds and injects the NewsFeedFragment graph for one NewsRequest. A name string derived from
 * the request feeds two paths: WrappingProvider turns it into a RemoteListingSource, and
 * NamedStringProvider turns it into an event tracker that the AdFactory-backed presenter provider
 * uses. The listing source, presenter and request owner then meet in a CombinedProvider for the
 * fragment factory. The source, presenter and factory providers are memoized through DoubleCheck,
 * so bind gives every fragment the same factory and presenter.
 */
package app.ads.api;

import app.base.page.host.owner.scope.Owner;

public final class EventBinder extends AbstractModel {
    public javax.inject.Provider<NewsFeedFragment.Factory> bindingProvider;
    public javax.inject.Provider<String> nameProvider;
    public javax.inject.Provider<Owner> ownerProvider;
    public javax.inject.Provider<EventTracker> handlerProvider;
    public javax.inject.Provider<FeedContract.View2> resultProvider;
    public javax.inject.Provider<RemoteListingSource> sourceProvider;

    public EventBinder(NewsRequest context, AdFactory baseAdEndScreenFactory, Object marker) {
        this.nameProvider = new AnimationData(context);
        javax.inject.Provider<RemoteListingSource> sourceDelegate = new WrappingProvider(this.nameProvider);
        if (!(sourceDelegate instanceof dagger.internal.DoubleCheck)) {
            sourceDelegate = dagger.internal.DoubleCheck.provider(sourceDelegate);
        }
        this.sourceProvider = sourceDelegate;
        this.handlerProvider = new NamedStringProvider(this.nameProvider);
        javax.inject.Provider<FeedContract.View2> resultDelegate = new FactoryInjectedProvider(baseAdEndScreenFactory, this.handlerProvider);
        if (!(resultDelegate instanceof dagger.internal.DoubleCheck)) {
            resultDelegate = dagger.internal.DoubleCheck.provider(resultDelegate);
        }
        this.resultProvider = resultDelegate;
        javax.inject.Provider<Owner> ownerDelegate = new OwnerProvider(context);
        this.ownerProvider = ownerDelegate;
        // The raw cast passes the RemoteListingSource provider where CombinedProvider declares a
        // ListingSource provider.
        javax.inject.Provider<NewsFeedFragment.Factory> bindingDelegate = new CombinedProvider((javax.inject.Provider) this.sourceProvider, this.resultProvider, ownerDelegate);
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
