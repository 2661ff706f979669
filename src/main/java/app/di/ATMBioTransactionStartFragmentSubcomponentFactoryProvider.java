/*
 * Supplies a new ATMBioTransactionStartFragmentSubcomponentFactory on each get() call, built from
 * the held component's appComponent and self fields. Nothing is cached, so two calls yield two
 * distinct factories.
 */
package app.di;

import app.util.functional.Supplier;

public final class ATMBioTransactionStartFragmentSubcomponentFactoryProvider implements Supplier<Object> {
    public final AppComponent component;

    public ATMBioTransactionStartFragmentSubcomponentFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new ATMBioTransactionStartFragmentSubcomponentFactory(component.appComponent, component.self);
    }
}
