/*
 * Each get call creates a new ATMTransactionAuthAppFragmentInjectorFactory from the scoped
 * component's appComponent and self fields, so no factory is cached here.
 */
package app.di;

import app.util.functional.Supplier;

public final class ATMTransactionAuthAppFactoryProvider implements Supplier<Object> {
    public final AppComponent scopeComponent;

    public ATMTransactionAuthAppFactoryProvider(AppComponent scopeComponent) {
        this.scopeComponent = scopeComponent;
    }

    @Override
    public final Object get() {
        return new ATMTransactionAuthAppFragmentInjectorFactory(scopeComponent.appComponent, scopeComponent.self);
    }
}
