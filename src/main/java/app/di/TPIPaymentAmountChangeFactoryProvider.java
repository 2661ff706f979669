/*
 * Each get() returns a new TPIPaymentAmountChangeFragmentSubcomponentFactory made from
 * module.appComponent and module.self at that call, so no two callers share one.
 */
package app.di;

import app.util.functional.Supplier;

public final class TPIPaymentAmountChangeFactoryProvider implements Supplier<Object> {
    public final AppComponent module;

    public TPIPaymentAmountChangeFactoryProvider(AppComponent module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return new TPIPaymentAmountChangeFragmentSubcomponentFactory(module.appComponent, module.self);
    }
}
