/*
 * Creates a fresh NewsPresenter on each get, and Holder.INSTANCE shares one instance of this
 * provider.
 */
package app.ads.api;

public final class FactoryProvider implements javax.inject.Provider {

    public static final class Holder {
        public static final FactoryProvider INSTANCE = new FactoryProvider();
    }

    @Override
    public Object get() {
        return new NewsPresenter();
    }
}
