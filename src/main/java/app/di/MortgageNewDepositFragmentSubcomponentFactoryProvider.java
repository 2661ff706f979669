/*
 * Supplies a new MortgageNewDepositFragmentSubcomponentFactory on every get() call, built from the
 * appComponent and self values read from the stored AppComponent.
 */
package app.di;

import app.util.functional.Supplier;

public final class MortgageNewDepositFragmentSubcomponentFactoryProvider implements Supplier<Object> {

    public final AppComponent dependencies;

    public MortgageNewDepositFragmentSubcomponentFactoryProvider(
            final AppComponent dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final Object get() {
        return new MortgageNewDepositFragmentSubcomponentFactory(dependencies.appComponent, dependencies.self);
    }
}
