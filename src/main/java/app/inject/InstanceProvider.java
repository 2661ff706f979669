package app.inject;

import app.util.functional.Supplier;

import dagger.internal.InstanceFactory;

/**
 * Hands out the one instance it was built with, through dagger's InstanceFactory.
 */
public final class InstanceProvider<T> implements Supplier<T> {
    public final javax.inject.Provider<T> factory;

    public InstanceProvider(T instance) {
        this.factory = InstanceFactory.create(instance);
    }

    @Override
    public T get() {
        return factory.get();
    }
}
