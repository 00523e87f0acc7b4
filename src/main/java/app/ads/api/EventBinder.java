package app.ads.api;

import app.core.di.component.holder.AppComponentHolder.Owner;

public final class EventBinder extends AbstractModel {
    public javax.inject.Provider<NewsFeedFragment.Bindings> bindingProvider;
    public javax.inject.Provider<String> nameProvider;
    public javax.inject.Provider<Owner> ownerProvider;
    public javax.inject.Provider<CountdownBinding> handlerProvider;
    public javax.inject.Provider<FeedContract.View2> resultProvider;
    public javax.inject.Provider<LoadResult> sourceProvider;

    public EventBinder(AdSessionListener context, AdFactory baseAdEndScreenFactory, EventBinder$1 marker) {
        this.nameProvider = new AnimationData(context);
        javax.inject.Provider<LoadResult> sourceDelegate = new WrappingProvider(this.nameProvider);
        // Static read; its value is not used.
        Object wrapperState = ooooooOo.o0000.o0000.ooO0O0O;
        if (!(sourceDelegate instanceof ooooooOo.o0000.o0000)) {
            sourceDelegate = new ooooooOo.o0000.o0000(sourceDelegate);
        }
        this.sourceProvider = sourceDelegate;
        this.handlerProvider = new NamedStringProvider(this.nameProvider);
        javax.inject.Provider<FeedContract.View2> resultDelegate = new FactoryInjectedProvider(baseAdEndScreenFactory, this.handlerProvider);
        if (!(resultDelegate instanceof ooooooOo.o0000.o0000)) {
            resultDelegate = new ooooooOo.o0000.o0000(resultDelegate);
        }
        this.resultProvider = resultDelegate;
        javax.inject.Provider<Owner> ownerDelegate = new OwnerProvider(context);
        this.ownerProvider = ownerDelegate;
        javax.inject.Provider<NewsFeedFragment.Bindings> bindingDelegate = new CombinedProvider((javax.inject.Provider) this.sourceProvider, this.resultProvider, ownerDelegate);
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
