/*
 * Each get call returns a new TellerTabletQRCodeFragmentInjectorFactory built from the scoped
 * component's appComponent and self fields.
 */
package app.di;

import app.util.functional.Supplier;

public final class TellerTabletQRCodeFactoryProvider implements Supplier<Object> {
    public final AppComponent scopeComponent;

    public TellerTabletQRCodeFactoryProvider(AppComponent scopeComponent) {
        this.scopeComponent = scopeComponent;
    }

    @Override
    public final Object get() {
        return new TellerTabletQRCodeFragmentInjectorFactory(scopeComponent.appComponent, scopeComponent.self);
    }
}
