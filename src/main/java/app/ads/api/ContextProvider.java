package app.ads.api;

import android.content.Context;

import java.util.Objects;

public final class ContextProvider implements oo0oOo.o0000.o0000 {
  public final BaseAnimation delegate;

  public ContextProvider(BaseAnimation baseAd) {
    delegate = baseAd;
  }

  @Override
  public Object get() {
    return Objects.requireNonNull(delegate.host.getContext(), strings.codec.StringDecoder.decode(
        new byte[]{},
        174));
  }
}
