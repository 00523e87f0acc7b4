/*
 * Supplies the request's page URL for injection and throws NullPointerException when getPageUrl
 * returns null, so a null is never injected.
 */
package app.ads.api;

import java.util.Objects;

public final class StringFieldProvider implements javax.inject.Provider {

    public final PageRequest delegate;

    public StringFieldProvider(PageRequest baseAd) {
        delegate = baseAd;
    }

    @Override
    public Object get() {
        return Objects.requireNonNull(delegate.getPageUrl(), app.text.secure.codec.impl.StringCipher.decode(
            new byte[]{}, 149));
    }
}
