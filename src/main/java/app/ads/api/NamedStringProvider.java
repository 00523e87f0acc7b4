package app.ads.api;

public final class NamedStringProvider implements oo0oOo.o0000.o0000 {

    public final oo0oOo.o0000.o0000<String> delegate;
    
    public NamedStringProvider(oo0oOo.o0000.o0000<String> provider) {
      delegate = provider;
    }

    @Override
    public Object get() {
        String arg0 = delegate.get();
        return new CountdownBinding(arg0);
    }
}
