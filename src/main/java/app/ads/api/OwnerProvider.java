/*
 * Provides the Owner from a NewsRequest and throws NullPointerException instead of returning null;
 * nothing is cached here, so every get reads the request again.
 */
package app.ads.api;

import app.base.page.host.owner.scope.Owner;
import java.util.Objects;
import support.strings.StringDecoder;

public final class OwnerProvider implements javax.inject.Provider {
    public final NewsRequest owner;

    public OwnerProvider(NewsRequest owner) {
        this.owner = owner;
    }

    @Override
    public Object get() {
        Owner source = this.owner.getSource();
        Objects.requireNonNull(source, StringDecoder.decode(new byte[]{}, 78));
        return source;
    }
}
