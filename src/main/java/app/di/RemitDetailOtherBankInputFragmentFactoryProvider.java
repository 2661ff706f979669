/*
 * Each call to get returns a new RemitDetailOtherBankInputFragmentSubcomponentFactory, built from
 * the appComponent and self fields of the held AppComponent.
 */
package app.di;

import app.util.functional.Supplier;

public final class RemitDetailOtherBankInputFragmentFactoryProvider implements Supplier<Object> {
    public final AppComponent module;

    public RemitDetailOtherBankInputFragmentFactoryProvider(final AppComponent module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        return new RemitDetailOtherBankInputFragmentSubcomponentFactory(this.module.appComponent, this.module.self);
    }
}
