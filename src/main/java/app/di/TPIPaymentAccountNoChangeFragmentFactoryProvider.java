/*
 * Each call to get returns a new TPIPaymentAccountNoChangeFragmentSubcomponentFactory, built from
 * the appComponent and self fields of the held AppComponent.
 */
package app.di;

import app.util.functional.Supplier;

public final class TPIPaymentAccountNoChangeFragmentFactoryProvider implements Supplier<Object> {
    public final AppComponent module;

    public TPIPaymentAccountNoChangeFragmentFactoryProvider(final AppComponent module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        return new TPIPaymentAccountNoChangeFragmentSubcomponentFactory(this.module.appComponent, this.module.self);
    }
}
