/*
 * Each get call constructs a new TPIPaymentScanConfirmFragmentInjectorFactory from the scoped
 * component's appComponent and self fields.
 */
package app.di;

import app.util.functional.Supplier;

public final class TPIPaymentScanConfirmFactoryProvider implements Supplier<Object> {
    public final AppComponent scopeComponent;

    public TPIPaymentScanConfirmFactoryProvider(AppComponent scopeComponent) {
        this.scopeComponent = scopeComponent;
    }

    @Override
    public final Object get() {
        return new TPIPaymentScanConfirmFragmentInjectorFactory(scopeComponent.appComponent, scopeComponent.self);
    }
}
