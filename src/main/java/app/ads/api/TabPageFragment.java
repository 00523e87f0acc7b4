package app.ads.api;

import android.content.Context;

import app.ad.cpu.feed.ValidatedLoader;
import app.core.lib.feature.ads.loader.ValidatedLoaderFactory;
import app.data.source.remote.model.AppComponentHolder;

public final class TabPageFragment extends BaseComponent {

    public javax.inject.Provider<Context> contextProvider;
    public javax.inject.Provider<String> resourceNameProvider;
    public javax.inject.Provider<AppComponentHolder.Owner> nodeProvider;
    public javax.inject.Provider<String> nameProvider;
    public javax.inject.Provider<ValidatedLoader> stringArgProvider;
    public javax.inject.Provider<FeedContract.View2> dismissListenerProvider;
    public javax.inject.Provider<NewsFeedFragment.Bindings> heightProvider;

    public TabPageFragment(BaseAnimation baseAd, Module module, ComponentAccess ref) {
        nameProvider = new StringFieldProvider(baseAd);
        contextProvider = new ContextProvider(baseAd);
        resourceNameProvider = new StringPropertyProvider(baseAd);
        javax.inject.Provider loaderFactory =
            new ValidatedLoaderFactory(nameProvider, contextProvider, resourceNameProvider);
        Object uninitialized = ooooooOo.o0000.o0000.ooO0O0O;
        stringArgProvider = !(loaderFactory instanceof ooooooOo.o0000.o0000)
            ? new ooooooOo.o0000.o0000(loaderFactory) : loaderFactory;
        javax.inject.Provider<FeedContract.View2> p = new ModuleProvider(module, FactoryProvider.Holder.INSTANCE);
        if (!(p instanceof ooooooOo.o0000.o0000)) {
            p = new ooooooOo.o0000.o0000(p);
        }
        dismissListenerProvider = p;
        this.nodeProvider = new HotBaiduImpl(baseAd);
        javax.inject.Provider combined = new CombinedProvider(
            (javax.inject.Provider) stringArgProvider, p, nodeProvider);
        heightProvider = !(combined instanceof ooooooOo.o0000.o0000)
            ? new ooooooOo.o0000.o0000(combined) : combined;
    }


    @Override
    public void onResult(NewsFeedFragment adFeedController) {
        adFeedController.viewModelFactory = heightProvider.get();
        adFeedController.presenter = dismissListenerProvider.get();
    }
}
