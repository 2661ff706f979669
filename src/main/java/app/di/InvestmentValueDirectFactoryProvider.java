/*
 * Supplies a new InvestmentValueDirectFragmentSubcomponentFactory on each get(), built from
 * module.appComponent and module.self at that call. No instance is cached or reused.
 */
package app.di;

import app.util.functional.Supplier;

public final class InvestmentValueDirectFactoryProvider implements Supplier<Object> {
    public final AppComponent module;

    public InvestmentValueDirectFactoryProvider(AppComponent module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return new InvestmentValueDirectFragmentSubcomponentFactory(module.appComponent, module.self);
    }
}
