/*
 * Returns a new MortgageDepositListFragmentSubcomponentFactory on each get(), built from
 * module.appComponent and module.self read at that call, so no two calls share one.
 */
package app.di;

import app.util.functional.Supplier;

public final class MortgageDepositListFactoryProvider implements Supplier<Object> {
    public final AppComponent module;

    public MortgageDepositListFactoryProvider(AppComponent module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return new MortgageDepositListFragmentSubcomponentFactory(module.appComponent, module.self);
    }
}
