package app.ads.api;

import app.core.di.component.holder.AppComponentHolder.Owner;
import java.util.Objects;
import support.strings.StringDecoder;

public final class FieldProvider implements oo0oOo.o0000.o0000 {
    public final BaseAnimation source;

    public FieldProvider(BaseAnimation source) {
        this.source = source;
    }

    @Override
    public Object get() {
        Owner owner = this.source.owner;
        Objects.requireNonNull(owner, StringDecoder.decode(new byte[]{}, 242));
        return owner;
    }
}
