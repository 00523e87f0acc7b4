/*
 * Wraps the current string from its source provider in a new RemoteListingSource on each get,
 * without caching.
 */
package app.ads.api;

public final class WrappingProvider implements javax.inject.Provider {
    public final javax.inject.Provider<String> source;

    public WrappingProvider(javax.inject.Provider<String> source) {
        this.source = source;
    }

    @Override
    public Object get() {
        return new RemoteListingSource(this.source.get());
    }
}
