package app.ads.api;

import android.content.Context;
import app.ads.api.feed.CpuAdProvider;
import app.ad.cpu.feed.ValidatedLoader;
import app.core.di.component.holder.AppComponentHolder.Owner;

public final class ConfigHolder extends CleanStatusOwner {
    public javax.inject.Provider<NewsFeedFragment.Bindings> bindingProvider;
    public javax.inject.Provider<FeedContract.View2> resultProvider;
    public javax.inject.Provider<Owner> listenerProvider;
    public javax.inject.Provider<ValidatedLoader> viewProvider;
    public javax.inject.Provider<CountdownBinding> handlerProvider;
    public javax.inject.Provider<String> nameProvider;
    public javax.inject.Provider<String> tagProvider;
    public javax.inject.Provider<Context> contextProvider;

    public ConfigHolder(BaseAnimation data, AdFactory adManager, ConfigHolder$1 marker) {
        this.nameProvider = new AdManagerHolder(data);
        this.contextProvider = new ContextProvider(data);
        this.tagProvider = new StringPropertyProvider(data);
        javax.inject.Provider<ValidatedLoader> loaderDelegate = new CpuAdProvider(this.nameProvider, this.contextProvider, this.tagProvider);
        // Static read; its value is not used.
        Object wrapperState = ooooooOo.o0000.o0000.ooO0O0O;
        if (!(loaderDelegate instanceof ooooooOo.o0000.o0000)) {
            loaderDelegate = new ooooooOo.o0000.o0000(loaderDelegate);
        }
        this.viewProvider = loaderDelegate;
        this.handlerProvider = new NamedStringProvider(this.nameProvider);
        javax.inject.Provider<FeedContract.View2> resultDelegate = new FactoryInjectedProvider(adManager, this.handlerProvider);
        if (!(resultDelegate instanceof ooooooOo.o0000.o0000)) {
            resultDelegate = new ooooooOo.o0000.o0000(resultDelegate);
        }
        this.resultProvider = resultDelegate;
        javax.inject.Provider<Owner> ownerDelegate = new FieldProvider(data);
        this.listenerProvider = ownerDelegate;
        javax.inject.Provider<NewsFeedFragment.Bindings> bindingDelegate = new CombinedProvider((javax.inject.Provider) this.viewProvider, this.resultProvider, ownerDelegate);
        if (!(bindingDelegate instanceof ooooooOo.o0000.o0000)) {
            bindingDelegate = new ooooooOo.o0000.o0000(bindingDelegate);
        }
        this.bindingProvider = bindingDelegate;
    }

    @Override
    public void bind(NewsFeedFragment cleanStatusFragment) {
        cleanStatusFragment.viewModelFactory = this.bindingProvider.get();
        cleanStatusFragment.presenter = this.resultProvider.get();
    }
}
