/*
 * Each get call constructs a new PublicMoneyQRScanFragmentSubcomponentFactory from the held scoped
 * component's appComponent and self fields.
 */
package app.di;

import app.util.functional.Supplier;

public final class PublicMoneyQRScanFactoryProvider implements Supplier<Object> {
    public final AppComponent scopeComponent;

    public PublicMoneyQRScanFactoryProvider(AppComponent scopeComponent) {
        this.scopeComponent = scopeComponent;
    }

    @Override
    public final Object get() {
        return new PublicMoneyQRScanFragmentSubcomponentFactory(scopeComponent.appComponent, scopeComponent.self);
    }
}
