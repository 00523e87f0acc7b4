package app.ads.api;

import java.util.Objects;

public final class StringFieldProvider implements oo0oOo.o0000.o0000 {

    public final BaseAnimation delegate;

    public StringFieldProvider(BaseAnimation baseAd) {
        delegate = baseAd;
    }

    @Override
    public Object get() {
        return Objects.requireNonNull(delegate.name, app.text.secure.codec.impl.StringCipher.decode(
            new byte[]{}, 149));
    }
}
