package app.ads.api;

import app.core.di.component.holder.AppComponentHolder.Owner;

public final class ViewBinder extends BaseNewsItem {
    public javax.inject.Provider<NewsFeedFragment.Bindings> bindingProvider;
    public javax.inject.Provider<FeedContract.View2> moduleProvider;
    public javax.inject.Provider<LoadResult> nameSource;
    public javax.inject.Provider<Owner> dataProvider;
    public javax.inject.Provider<String> nameProvider;

    public ViewBinder(AdSessionListener context, Module history, ViewBinder$1 marker) {
        this.nameProvider = new AnimationData(context);
        javax.inject.Provider<LoadResult> nameSource = new WrappingProvider(this.nameProvider);
        // Static read; its value is not used.
        Object wrapperState = ooooooOo.o0000.o0000.ooO0O0O;
        if (!(nameSource instanceof ooooooOo.o0000.o0000)) {
            nameSource = new ooooooOo.o0000.o0000(nameSource);
        }
        this.nameSource = nameSource;
        FactoryProvider factory = FactoryProvider.Holder.INSTANCE;
        javax.inject.Provider<FeedContract.View2> moduleDelegate = new ModuleProvider(history, factory);
        if (!(moduleDelegate instanceof ooooooOo.o0000.o0000)) {
            moduleDelegate = new ooooooOo.o0000.o0000(moduleDelegate);
        }
        this.moduleProvider = moduleDelegate;
        javax.inject.Provider<Owner> ownerDelegate = new OwnerProvider(context);
        this.dataProvider = ownerDelegate;
        javax.inject.Provider<NewsFeedFragment.Bindings> bindingDelegate = new CombinedProvider((javax.inject.Provider) this.nameSource, this.moduleProvider, ownerDelegate);
        if (!(bindingDelegate instanceof ooooooOo.o0000.o0000)) {
            bindingDelegate = new ooooooOo.o0000.o0000(bindingDelegate);
        }
        this.bindingProvider = bindingDelegate;
    }

    @Override
    public void bind(NewsFeedFragment cleanStatusFragment) {
        cleanStatusFragment.viewModelFactory = this.bindingProvider.get();
        cleanStatusFragment.presenter = this.moduleProvider.get();
    }
}
