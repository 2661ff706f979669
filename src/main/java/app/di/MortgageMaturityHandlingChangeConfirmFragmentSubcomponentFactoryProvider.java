/*
 * Provider that builds the mortgage maturity handling change confirm subcomponent factory from two
 * fields of the AppComponent it holds.
 */
package app.di;

import app.util.functional.Supplier;

/**
 * Returns a new MortgageMaturityHandlingChangeConfirmFragmentSubcomponentFactory on every get(); nothing is cached.
 */
public final class MortgageMaturityHandlingChangeConfirmFragmentSubcomponentFactoryProvider implements Supplier<Object> {
    /**
     * Both values passed to the factory, appComponent and self, are read from this component on
     * each get().
     */
    public final AppComponent module;

    public MortgageMaturityHandlingChangeConfirmFragmentSubcomponentFactoryProvider(AppComponent module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        return new MortgageMaturityHandlingChangeConfirmFragmentSubcomponentFactory(module.appComponent, module.self);
    }
}
