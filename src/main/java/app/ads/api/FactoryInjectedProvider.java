package app.ads.api;

public final class FactoryInjectedProvider implements oo0oOo.o0000.o0000 {

    public final BindingModule factory;
    public final oo0oOo.o0000.o0000<CountdownBinding> provider;

    public FactoryInjectedProvider(BindingModule f, oo0oOo.o0000.o0000<CountdownBinding> genericProvider) {
        factory = f;
        provider = genericProvider;
    }

    @Override
    public Object get() {
        CountdownBinding binding = provider.get();
        OooooO0.ooooooOo.o00oO0o.o00o0oo.o000Oo00(binding, strings.codec.StringDecoder.decode(
            new byte[]{}, 23));
        strings.codec.StringDecoder.decode(new byte[]{}, 19);
        return binding;
    }
}
