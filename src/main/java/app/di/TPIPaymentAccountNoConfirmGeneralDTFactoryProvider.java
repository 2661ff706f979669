/*
 * Each get call returns a new TPIPaymentAccountNoConfirmGeneralDTInjectorFactory built from the
 * held scoped component's appComponent and self fields.
 */
package app.di;

import app.util.functional.Supplier;

public final class TPIPaymentAccountNoConfirmGeneralDTFactoryProvider implements Supplier<Object> {
    public final AppComponent scopeComponent;

    public TPIPaymentAccountNoConfirmGeneralDTFactoryProvider(AppComponent scopeComponent) {
        this.scopeComponent = scopeComponent;
    }

    @Override
    public final Object get() {
        return new TPIPaymentAccountNoConfirmGeneralDTInjectorFactory(scopeComponent.appComponent, scopeComponent.self);
    }
}
