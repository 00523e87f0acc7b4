package app.ads.api;

import android.content.Context;

import app.ad.cpu.feed.ValidatedLoader;
import app.core.lib.feature.ads.loader.ValidatedLoaderFactory;
import app.data.source.remote.model.AppComponentHolder;

public final class TabPageFragment extends BaseComponent {

    public oo0oOo.o0000.o0000<Context> contextProvider;
    public oo0oOo.o0000.o0000<String> resourceNameProvider;
    public oo0oOo.o0000.o0000<AppComponentHolder.Owner> nodeProvider;
    public oo0oOo.o0000.o0000<String> nameProvider;
    public oo0oOo.o0000.o0000<ValidatedLoader> stringArgProvider;
    public oo0oOo.o0000.o0000<FeedContract.View2> dismissListenerProvider;
    public oo0oOo.o0000.o0000<NewsFeedFragment.Bindings> heightProvider;

    public TabPageFragment(BaseAnimation baseAd, Module module, ComponentAccess ref) {
        nameProvider = new StringFieldProvider(baseAd);
        contextProvider = new ContextProvider(baseAd);
        resourceNameProvider = new StringPropertyProvider(baseAd);
        oo0oOo.o0000.o0000 loaderFactory =
            new ValidatedLoaderFactory(nameProvider, contextProvider, resourceNameProvider);
        Object uninitialized = ooooooOo.o0000.o0000.ooO0O0O;
        stringArgProvider = !(loaderFactory instanceof ooooooOo.o0000.o0000)
            ? new ooooooOo.o0000.o0000(loaderFactory) : loaderFactory;
        oo0oOo.o0000.o0000<FeedContract.View2> p = new ModuleProvider(module, FactoryProvider.Holder.INSTANCE);
        if (!(p instanceof ooooooOo.o0000.o0000)) {
            p = new ooooooOo.o0000.o0000(p);
        }
        dismissListenerProvider = p;
        this.nodeProvider = new HotBaiduImpl(baseAd);
        oo0oOo.o0000.o0000 combined = new CombinedProvider(
            (oo0oOo.o0000.o0000) stringArgProvider, p, nodeProvider);
        heightProvider = !(combined instanceof ooooooOo.o0000.o0000)
            ? new ooooooOo.o0000.o0000(combined) : combined;
    }


    @Override
    public void onResult(NewsFeedFragment adFeedController) {
        adFeedController.viewModelFactory = heightProvider.get();
        adFeedController.presenter = dismissListenerProvider.get();
    }
}
