package app.ads.api;

import app.core.di.component.holder.AppComponentHolder.Owner;

public final class EventBinder extends AbstractModel {
    public oo0oOo.o0000.o0000<NewsFeedFragment.Bindings> bindingProvider;
    public oo0oOo.o0000.o0000<String> nameProvider;
    public oo0oOo.o0000.o0000<Owner> ownerProvider;
    public oo0oOo.o0000.o0000<CountdownBinding> handlerProvider;
    public oo0oOo.o0000.o0000<FeedContract.View2> resultProvider;
    public oo0oOo.o0000.o0000<LoadResult> sourceProvider;

    public EventBinder(AdSessionListener context, AdFactory baseAdEndScreenFactory, EventBinder$1 marker) {
        this.nameProvider = new AnimationData(context);
        oo0oOo.o0000.o0000<LoadResult> sourceDelegate = new WrappingProvider(this.nameProvider);
        // Static read; its value is not used.
        Object wrapperState = ooooooOo.o0000.o0000.ooO0O0O;
        if (!(sourceDelegate instanceof ooooooOo.o0000.o0000)) {
            sourceDelegate = new ooooooOo.o0000.o0000(sourceDelegate);
        }
        this.sourceProvider = sourceDelegate;
        this.handlerProvider = new NamedStringProvider(this.nameProvider);
        oo0oOo.o0000.o0000<FeedContract.View2> resultDelegate = new FactoryInjectedProvider(baseAdEndScreenFactory, this.handlerProvider);
        if (!(resultDelegate instanceof ooooooOo.o0000.o0000)) {
            resultDelegate = new ooooooOo.o0000.o0000(resultDelegate);
        }
        this.resultProvider = resultDelegate;
        oo0oOo.o0000.o0000<Owner> ownerDelegate = new OwnerProvider(context);
        this.ownerProvider = ownerDelegate;
        oo0oOo.o0000.o0000<NewsFeedFragment.Bindings> bindingDelegate = new CombinedProvider((oo0oOo.o0000.o0000) this.sourceProvider, this.resultProvider, ownerDelegate);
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
