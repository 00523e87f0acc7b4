/*
 * Provides the Owner held by a PageRequest, throwing NullPointerException when the request returns
 * null, so consumers never receive a null Owner.
 */
package app.ads.api;

import app.base.page.host.owner.scope.Owner;
import java.util.Objects;
import support.strings.StringDecoder;

public final class FieldProvider implements javax.inject.Provider {
    public final PageRequest source;

    public FieldProvider(PageRequest source) {
        this.source = source;
    }

    @Override
    public Object get() {
        Owner owner = this.source.getSource();
        Objects.requireNonNull(owner, StringDecoder.decode(new byte[]{}, 242));
        return owner;
    }
}
