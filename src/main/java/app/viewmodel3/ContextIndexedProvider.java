/*
 * Defers building a helper until get is called. Each call reads the context supplier again and
 * returns a new instance of the kind fixed at construction.
 */
package app.viewmodel3;

import android.content.Context;

import app.dialog2.RsaEncryptor;
import app.util.ErrorUtil;
import app.prefs.AppPreferences;
import app.util.functional.Supplier;

/**
 * Builds an app-wide helper from the application context; kind picks which: 1 the ErrorUtil, 8 the
 * RsaEncryptor, 9 the AppPreferences.
 */
public final class ContextIndexedProvider implements Supplier<Object> {
    public final Supplier<Context> contextProvider;
    public final int kind;

    public ContextIndexedProvider(Supplier<Context> contextProvider, int kind) {
        this.contextProvider = contextProvider;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 1:
                return new ErrorUtil(contextProvider.get());
            case 8:
                return new RsaEncryptor(contextProvider.get());
            case 9:
                return new AppPreferences(contextProvider.get());
            default:
                // Any other kind fails at the first get, not at construction, and the error
                // carries the kind value.
                throw new AssertionError(kind);
        }
    }
}
