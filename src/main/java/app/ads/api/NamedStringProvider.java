/*
 * Builds a new EventTracker on every call from the string the wrapped provider supplies, so
 * nothing is cached here.
 */
package app.ads.api;

public final class NamedStringProvider implements javax.inject.Provider {

    public final javax.inject.Provider<String> delegate;
    
    public NamedStringProvider(javax.inject.Provider<String> provider) {
      delegate = provider;
    }

    @Override
    public Object get() {
        String arg0 = delegate.get();
        return new EventTracker(arg0);
    }
}
