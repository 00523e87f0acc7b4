package app.ads.api;

import app.core.di.component.holder.AppComponentHolder.Owner;

public final class ViewBinder extends BaseNewsItem {
    public oo0oOo.o0000.o0000<NewsFeedFragment.Bindings> bindingProvider;
    public oo0oOo.o0000.o0000<FeedContract.View2> moduleProvider;
    public oo0oOo.o0000.o0000<LoadResult> nameSource;
    public oo0oOo.o0000.o0000<Owner> dataProvider;
    public oo0oOo.o0000.o0000<String> nameProvider;

    public ViewBinder(AdSessionListener context, Module history, ViewBinder$1 marker) {
        this.nameProvider = new AnimationData(context);
        oo0oOo.o0000.o0000<LoadResult> nameSource = new WrappingProvider(this.nameProvider);
        // Static read; its value is not used.
        Object wrapperState = ooooooOo.o0000.o0000.ooO0O0O;
        if (!(nameSource instanceof ooooooOo.o0000.o0000)) {
            nameSource = new ooooooOo.o0000.o0000(nameSource);
        }
        this.nameSource = nameSource;
        FactoryProvider factory = FactoryProvider.Holder.INSTANCE;
        oo0oOo.o0000.o0000<FeedContract.View2> moduleDelegate = new ModuleProvider(history, factory);
        if (!(moduleDelegate instanceof ooooooOo.o0000.o0000)) {
            moduleDelegate = new ooooooOo.o0000.o0000(moduleDelegate);
        }
        this.moduleProvider = moduleDelegate;
        oo0oOo.o0000.o0000<Owner> ownerDelegate = new OwnerProvider(context);
        this.dataProvider = ownerDelegate;
        oo0oOo.o0000.o0000<NewsFeedFragment.Bindings> bindingDelegate = new CombinedProvider((oo0oOo.o0000.o0000) this.nameSource, this.moduleProvider, ownerDelegate);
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
