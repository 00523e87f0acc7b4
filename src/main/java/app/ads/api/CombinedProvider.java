package app.ads.api;

import app.core.di.component.holder.AppComponentHolder.Owner;

public final class CombinedProvider implements oo0oOo.o0000.o0000 {
    public final oo0oOo.o0000.o0000<ApiClient.ListingSource> firstProvider;
    public final oo0oOo.o0000.o0000<FeedContract.View2> secondProvider;
    public final oo0oOo.o0000.o0000<Owner> thirdProvider;

    public CombinedProvider(oo0oOo.o0000.o0000<ApiClient.ListingSource> firstProvider, oo0oOo.o0000.o0000<FeedContract.View2> secondProvider, oo0oOo.o0000.o0000<Owner> thirdProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    @Override
    public Object get() {
        return new NewsFeedFragment.Bindings(this.firstProvider.get(), this.secondProvider.get(), this.thirdProvider.get());
    }
}
