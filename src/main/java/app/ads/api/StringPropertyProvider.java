package app.ads.api;

import java.util.Objects;

public final class StringPropertyProvider implements oo0oOo.o0000.o0000 {

    public final BaseAnimation delegate;

    public StringPropertyProvider(BaseAnimation baseAd) {
        delegate = baseAd;
    }

    @Override
    public Object get() {
        return Objects.requireNonNull(delegate.resourceName, strings.codec.StringDecoder.decode(
            new byte[]{}, 131));
    }
}
