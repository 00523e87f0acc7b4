/*
 * Supplies the request's title for injection and throws NullPointerException when getTitle returns
 * null, so a null is never injected.
 */
package app.ads.api;

import java.util.Objects;

public final class StringPropertyProvider implements javax.inject.Provider {

    public final PageRequest delegate;

    public StringPropertyProvider(PageRequest baseAd) {
        delegate = baseAd;
    }

    @Override
    public Object get() {
        return Objects.requireNonNull(delegate.getTitle(), strings.codec.StringDecoder.decode(
            new byte[]{}, 131));
    }
}
