/*
 * Provider that builds the new deposit fixed amount list injector factory from two fields of the
 * AppComponent it holds.
 */
package app.di;

import app.util.functional.Supplier;

/**
 * Returns a new NewDepositFixedAmountListFragmentInjectorFactory on every get(); nothing is cached.
 */
public final class NewDepositFixedAmountListFragmentInjectorFactoryProvider implements Supplier<Object> {
    /**
     * Both values passed to the factory, appComponent and self, are read from this component on
     * each get().
     */
    public final AppComponent module;

    public NewDepositFixedAmountListFragmentInjectorFactoryProvider(AppComponent module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        return new NewDepositFixedAmountListFragmentInjectorFactory(module.appComponent, module.self);
    }
}
