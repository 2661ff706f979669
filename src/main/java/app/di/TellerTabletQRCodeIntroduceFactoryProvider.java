/*
 * Each get call yields a new TellerTabletQRCodeIntroduceSubcomponentFactory from the held scoped
 * component's appComponent and self fields.
 */
package app.di;

import app.util.functional.Supplier;

public final class TellerTabletQRCodeIntroduceFactoryProvider implements Supplier<Object> {
    public final AppComponent scopeComponent;

    public TellerTabletQRCodeIntroduceFactoryProvider(AppComponent scopeComponent) {
        this.scopeComponent = scopeComponent;
    }

    @Override
    public final Object get() {
        return new TellerTabletQRCodeIntroduceSubcomponentFactory(scopeComponent.appComponent, scopeComponent.self);
    }
}
