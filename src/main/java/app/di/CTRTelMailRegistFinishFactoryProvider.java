/*
 * Each get call returns a new CTRTelMailRegistFinishSubcomponentFactory built from the scoped
 * component's appComponent and self fields.
 */
package app.di;

import app.util.functional.Supplier;

public final class CTRTelMailRegistFinishFactoryProvider implements Supplier<Object> {
    public final AppComponent scopeComponent;

    public CTRTelMailRegistFinishFactoryProvider(AppComponent scopeComponent) {
        this.scopeComponent = scopeComponent;
    }

    @Override
    public final Object get() {
        return new CTRTelMailRegistFinishSubcomponentFactory(scopeComponent.appComponent, scopeComponent.self);
    }
}
