/*
 * Holds a scoped component and hands its appComponent and self fields to each factory built by
 * get, without caching any factory.
 */
package app.di;

import app.util.functional.Supplier;

public final class ScopedInjectorFactoryProvider implements Supplier<Object> {
    public final AppComponent scopeComponent;

    public ScopedInjectorFactoryProvider(AppComponent scopeComponent) {
        this.scopeComponent = scopeComponent;
    }

    /**
     * Each call returns a new AtmTransactionQrFragmentSubcomponentFactory over the scoped component.
     */
    @Override
    public final Object get() {
        return new AtmTransactionQrFragmentSubcomponentFactory(scopeComponent.appComponent, scopeComponent.self);
    }
}
