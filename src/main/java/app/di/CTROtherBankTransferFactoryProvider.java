/*
 * Each get call constructs a new CTROtherBankTransferFragmentSubcomponentFactory from the scoped
 * component's appComponent and self fields.
 */
package app.di;

import app.util.functional.Supplier;

public final class CTROtherBankTransferFactoryProvider implements Supplier<Object> {
    public final AppComponent scopeComponent;

    public CTROtherBankTransferFactoryProvider(AppComponent scopeComponent) {
        this.scopeComponent = scopeComponent;
    }

    @Override
    public final Object get() {
        return new CTROtherBankTransferFragmentSubcomponentFactory(scopeComponent.appComponent, scopeComponent.self);
    }
}
