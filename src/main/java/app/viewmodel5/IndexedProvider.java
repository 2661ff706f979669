package app.viewmodel5;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.util.functional.Supplier;

/**
 * Builds an app-wide object from the application context; kind picks which. AppComponent2 uses
 * kind 5, the FirebaseAnalytics instance.
 */
public final class IndexedProvider implements Supplier<Object> {
    public final Supplier<Context> contextProvider;
    public final int kind;

    public IndexedProvider(Supplier<Context> contextProvider, int kind) {
        this.contextProvider = contextProvider;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 5:
                return FirebaseAnalytics.getInstance(contextProvider.get());
            default:
                throw new AssertionError(kind);
        }
    }
}
