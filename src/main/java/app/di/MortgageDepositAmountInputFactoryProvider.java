/*
 * Each get call yields a new MortgageDepositAmountInputFragmentSubcomponentFactory from the scoped
 * component's appComponent and self fields.
 */
package app.di;

import app.util.functional.Supplier;

public final class MortgageDepositAmountInputFactoryProvider implements Supplier<Object> {
    public final AppComponent scopeComponent;

    public MortgageDepositAmountInputFactoryProvider(AppComponent scopeComponent) {
        this.scopeComponent = scopeComponent;
    }

    @Override
    public final Object get() {
        return new MortgageDepositAmountInputFragmentSubcomponentFactory(scopeComponent.appComponent, scopeComponent.self);
    }
}
