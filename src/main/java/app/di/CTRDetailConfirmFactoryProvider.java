/*
 * Each get call yields a new CTRDetailConfirmFragmentSubcomponentFactory built from the scoped
 * component's appComponent and self fields.
 */
package app.di;

import app.util.functional.Supplier;

public final class CTRDetailConfirmFactoryProvider implements Supplier<Object> {
    public final AppComponent scopeComponent;

    public CTRDetailConfirmFactoryProvider(AppComponent scopeComponent) {
        this.scopeComponent = scopeComponent;
    }

    @Override
    public final Object get() {
        return new CTRDetailConfirmFragmentSubcomponentFactory(scopeComponent.appComponent, scopeComponent.self);
    }
}
