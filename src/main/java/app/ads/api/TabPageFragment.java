/*
 * Builds the providers for a news feed page from one PageRequest and a Module, then injects the
 * results into a NewsFeedFragment. The providers backed by the request (page URL, context, title
 * and owner) are unscoped. The CpuAdProvider, the module's View2 and the CombinedProvider that
 * joins them are wrapped in DoubleCheck, so each yields one cached instance per component. The
 * bind method expects construction to have finished.
 */
package app.ads.api;

import android.content.Context;

import app.ad.cpu.feed.AdManagerHolder;
import app.ads.api.feed.CpuAdProvider;
import app.base.page.host.owner.scope.Owner;

public final class TabPageFragment extends BaseComponent {

    public javax.inject.Provider<Context> contextProvider;
    public javax.inject.Provider<String> resourceNameProvider;
    public javax.inject.Provider<Owner> nodeProvider;
    public javax.inject.Provider<String> nameProvider;
    public javax.inject.Provider<AdManagerHolder> stringArgProvider;
    public javax.inject.Provider<FeedContract.View2> dismissListenerProvider;
    public javax.inject.Provider<NewsFeedFragment.Factory> heightProvider;

    public TabPageFragment(PageRequest baseAd, Module module, Object ref) {
        nameProvider = new StringFieldProvider(baseAd);
        contextProvider = new ContextProvider(baseAd);
        resourceNameProvider = new StringPropertyProvider(baseAd);
        javax.inject.Provider loaderFactory =
            new CpuAdProvider(nameProvider, contextProvider, resourceNameProvider);
        // The instanceof test stops an already cached provider from being wrapped twice.
        // DoubleCheck creates the value lazily on the first get and then returns that same
        // instance.
        stringArgProvider = !(loaderFactory instanceof dagger.internal.DoubleCheck)
            ? dagger.internal.DoubleCheck.provider(loaderFactory) : loaderFactory;
        javax.inject.Provider<FeedContract.View2> p = new ModuleProvider(module, FactoryProvider.Holder.INSTANCE);
        if (!(p instanceof dagger.internal.DoubleCheck)) {
            p = dagger.internal.DoubleCheck.provider(p);
        }
        dismissListenerProvider = p;
        this.nodeProvider = new FieldProvider(baseAd);
        // The combined factory receives the same cached View2 provider p that bind later hands out
        // as the presenter, so the factory and the fragment share one presenter object.
        javax.inject.Provider combined = new CombinedProvider(
            (javax.inject.Provider) stringArgProvider, p, nodeProvider);
        heightProvider = !(combined instanceof dagger.internal.DoubleCheck)
            ? dagger.internal.DoubleCheck.provider(combined) : combined;
    }


    @Override
    public void bind(NewsFeedFragment adFeedController) {
        adFeedController.factory = heightProvider.get();
        adFeedController.presenter = dismissListenerProvider.get();
    }
}
