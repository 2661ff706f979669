package app.inject;

import app.util.functional.Supplier;

import dagger.internal.DoubleCheck;

/**
 * Wraps a Supplier in dagger's DoubleCheck, so the source is asked once and its value is kept.
 */
public final class SingletonProvider {
    private SingletonProvider() {
    }

    @SuppressWarnings("unchecked")
    public static <T> Supplier<T> of(Supplier<?> source) {
        final javax.inject.Provider<T> cached = DoubleCheck.provider((Supplier<T>) source);
        return cached::get;
    }
}
