package app.ads.api;

public final class WrappingProvider implements oo0oOo.o0000.o0000 {
    public final oo0oOo.o0000.o0000<String> source;

    public WrappingProvider(oo0oOo.o0000.o0000<String> source) {
        this.source = source;
    }

    @Override
    public Object get() {
        return new LoadResult(this.source.get());
    }
}
