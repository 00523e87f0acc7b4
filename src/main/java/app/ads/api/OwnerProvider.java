package app.ads.api;

import app.core.di.component.holder.AppComponentHolder.Owner;
import java.util.Objects;
import support.strings.StringDecoder;

public final class OwnerProvider implements oo0oOo.o0000.o0000 {
    public final AdSessionListener owner;

    public OwnerProvider(AdSessionListener owner) {
        this.owner = owner;
    }

    @Override
    public Object get() {
        Owner source = this.owner.source;
        Objects.requireNonNull(source, StringDecoder.decode(new byte[]{}, 78));
        return source;
    }
}
