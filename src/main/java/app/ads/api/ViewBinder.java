/*
 * Builds and injects the NewsFeedFragment graph for one NewsRequest, taking the presenter from a
 * Module rather than an ad factory. A name derived from the request becomes a RemoteListingSource,
 * the shared FactoryProvider creates a NewsPresenter that ModuleProvider null-checks, and the
 * request owner comes from OwnerProvider. These three feed CombinedProvider, and bind injects its
 * factory plus the presenter.
 */
package app.ads.api;

import app.base.page.host.owner.scope.Owner;

public final class ViewBinder extends BaseNewsItem {
    public javax.inject.Provider<NewsFeedFragment.Factory> bindingProvider;
    public javax.inject.Provider<FeedContract.View2> moduleProvider;
    public javax.inject.Provider<RemoteListingSource> nameSource;
    public javax.inject.Provider<Owner> dataProvider;
    public javax.inject.Provider<String> nameProvider;

    public ViewBinder(NewsRequest context, Module history, Object marker) {
        this.nameProvider = new AnimationData(context);
        javax.inject.Provider<RemoteListingSource> nameSource = new WrappingProvider(this.nameProvider);
        if (!(nameSource instanceof dagger.internal.DoubleCheck)) {
            nameSource = dagger.internal.DoubleCheck.provider(nameSource);
        }
        this.nameSource = nameSource;
        FactoryProvider factory = FactoryProvider.Holder.INSTANCE;
        // Wrapping in DoubleCheck keeps one presenter per ViewBinder, so the factory and each
        // bound fragment's presenter field share one object, even though FactoryProvider alone
        // makes a new one on every call.
        javax.inject.Provider<FeedContract.View2> moduleDelegate = new ModuleProvider(history, factory);
        if (!(moduleDelegate instanceof dagger.internal.DoubleCheck)) {
            moduleDelegate = dagger.internal.DoubleCheck.provider(moduleDelegate);
        }
        this.moduleProvider = moduleDelegate;
        javax.inject.Provider<Owner> ownerDelegate = new OwnerProvider(context);
        this.dataProvider = ownerDelegate;
        javax.inject.Provider<NewsFeedFragment.Factory> bindingDelegate = new CombinedProvider((javax.inject.Provider) this.nameSource, this.moduleProvider, ownerDelegate);
        if (!(bindingDelegate instanceof dagger.internal.DoubleCheck)) {
            bindingDelegate = dagger.internal.DoubleCheck.provider(bindingDelegate);
        }
        this.bindingProvider = bindingDelegate;
    }

    @Override
    public void bind(NewsFeedFragment cleanStatusFragment) {
        cleanStatusFragment.factory = this.bindingProvider.get();
        cleanStatusFragment.presenter = this.moduleProvider.get();
    }
}
