package app.ads.api;

public final class FactoryProvider implements oo0oOo.o0000.o0000 {

    public static final class Holder {
        public static final FactoryProvider INSTANCE = new FactoryProvider();
    }

    @Override
    public Object get() {
        return new CleanFragmentBase();
    }
}
