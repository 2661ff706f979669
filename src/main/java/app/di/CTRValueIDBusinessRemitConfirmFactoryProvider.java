/*
 * Each get call returns a new CTRValueIDBusinessRemitConfirmSubcomponentFactory built from the
 * held scoped component's appComponent and self fields.
 */
package app.di;

import app.util.functional.Supplier;

public final class CTRValueIDBusinessRemitConfirmFactoryProvider implements Supplier<Object> {
    public final AppComponent scopeComponent;

    public CTRValueIDBusinessRemitConfirmFactoryProvider(AppComponent scopeComponent) {
        this.scopeComponent = scopeComponent;
    }

    @Override
    public final Object get() {
        return new CTRValueIDBusinessRemitConfirmSubcomponentFactory(scopeComponent.appComponent, scopeComponent.self);
    }
}
