/*
 * Supplies the Context of the request's source for injection and throws NullPointerException when
 * that source reports no Context, so a null is never injected.
 */
package app.ads.api;

import android.content.Context;

import java.util.Objects;

public final class ContextProvider implements javax.inject.Provider {
  public final PageRequest delegate;

  public ContextProvider(PageRequest baseAd) {
    delegate = baseAd;
  }

  @Override
  public Object get() {
    return Objects.requireNonNull(delegate.getSource().getContext(), strings.codec.StringDecoder.decode(
        new byte[]{},
        174));
  }
}
