package app.drawable.core.builder;

import android.app.Application;

/** The Application that drawable builders measure with, once it is known. */
public final class ContextHolder {
    public static Application application;

    private ContextHolder() {
    }
}
