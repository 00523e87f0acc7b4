/*
 * Hands on the EventTracker produced by the wrapped provider after checking that it is non-null.
 * The get method reads only the provider field.
 */
package app.ads.api;

public final class FactoryInjectedProvider implements javax.inject.Provider {

    public final AdFactory factory;
    public final javax.inject.Provider<EventTracker> provider;

    public FactoryInjectedProvider(AdFactory f, javax.inject.Provider<EventTracker> genericProvider) {
        factory = f;
        provider = genericProvider;
    }

    @Override
    public Object get() {
        // Each call asks the wrapped provider again, so whether the tracker is shared depends on
        // how that provider is scoped.
        EventTracker binding = provider.get();
        dagger.internal.Preconditions.checkNotNull(binding, strings.codec.StringDecoder.decode(
            new byte[]{}, 23));
        strings.codec.StringDecoder.decode(new byte[]{}, 19);
        return binding;
    }
}
