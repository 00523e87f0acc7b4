/*
 * Provides the delegate's NewsPresenter unchanged, after requiring both a non-null Module and a
 * non-null presenter; either null ends in NullPointerException.
 */
package app.ads.api;

import app.util.text.codec.strings.StringDecoder;
import java.util.Objects;

public final class ModuleProvider implements javax.inject.Provider {
    public final Module module;
    public final javax.inject.Provider<NewsPresenter> delegate;

    public ModuleProvider(Module module, javax.inject.Provider<NewsPresenter> delegate) {
        this.module = module;
        this.delegate = delegate;
    }

    @Override
    public Object get() {
        Module module = this.module;
        // The delegate is resolved before the Module check, so its side effects still happen when
        // the Module is null.
        NewsPresenter fragment = this.delegate.get();
        Objects.requireNonNull(module);
        dagger.internal.Preconditions.checkNotNull(fragment, StringDecoder.decode(new byte[]{}, 62));
        // Decoded value is not used.
        StringDecoder.decode(new byte[]{}, 4);
        return fragment;
    }
}
