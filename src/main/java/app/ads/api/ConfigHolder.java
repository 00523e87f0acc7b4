package app.ads.api;

import android.content.Context;
import app.ads.api.feed.CpuAdProvider;
import app.ad.cpu.feed.ValidatedLoader;
import app.core.di.component.holder.AppComponentHolder.Owner;

public final class ConfigHolder extends CleanStatusOwner {
    public oo0oOo.o0000.o0000<NewsFeedFragment.Bindings> bindingProvider;
    public oo0oOo.o0000.o0000<FeedContract.View2> resultProvider;
    public oo0oOo.o0000.o0000<Owner> listenerProvider;
    public oo0oOo.o0000.o0000<ValidatedLoader> viewProvider;
    public oo0oOo.o0000.o0000<CountdownBinding> handlerProvider;
    public oo0oOo.o0000.o0000<String> nameProvider;
    public oo0oOo.o0000.o0000<String> tagProvider;
    public oo0oOo.o0000.o0000<Context> contextProvider;

    public ConfigHolder(BaseAnimation data, AdFactory adManager, ConfigHolder$1 marker) {
        this.nameProvider = new AdManagerHolder(data);
        this.contextProvider = new ContextProvider(data);
        this.tagProvider = new StringPropertyProvider(data);
        oo0oOo.o0000.o0000<ValidatedLoader> loaderDelegate = new CpuAdProvider(this.nameProvider, this.contextProvider, this.tagProvider);
        // Static read; its value is not used.
        Object wrapperState = ooooooOo.o0000.o0000.ooO0O0O;
        if (!(loaderDelegate instanceof ooooooOo.o0000.o0000)) {
            loaderDelegate = new ooooooOo.o0000.o0000(loaderDelegate);
        }
        this.viewProvider = loaderDelegate;
        this.handlerProvider = new NamedStringProvider(this.nameProvider);
        oo0oOo.o0000.o0000<FeedContract.View2> resultDelegate = new FactoryInjectedProvider(adManager, this.handlerProvider);
        if (!(resultDelegate instanceof ooooooOo.o0000.o0000)) {
            resultDelegate = new ooooooOo.o0000.o0000(resultDelegate);
        }
        this.resultProvider = resultDelegate;
        oo0oOo.o0000.o0000<Owner> ownerDelegate = new FieldProvider(data);
        this.listenerProvider = ownerDelegate;
        oo0oOo.o0000.o0000<NewsFeedFragment.Bindings> bindingDelegate = new CombinedProvider((oo0oOo.o0000.o0000) this.viewProvider, this.resultProvider, ownerDelegate);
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
