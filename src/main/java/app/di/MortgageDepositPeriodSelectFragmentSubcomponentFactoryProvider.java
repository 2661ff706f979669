/*
 * Supplies a new MortgageDepositPeriodSelectFragmentSubcomponentFactory per get() call, built from
 * the stored AppComponent's appComponent and self fields read at that moment.
 */
package app.di;

import app.util.functional.Supplier;

public final class MortgageDepositPeriodSelectFragmentSubcomponentFactoryProvider implements Supplier<Object> {
    public final AppComponent module;

    public MortgageDepositPeriodSelectFragmentSubcomponentFactoryProvider(AppComponent provider) {
        this.module = provider;
    }

    @Override
    public final Object get() {
        return new MortgageDepositPeriodSelectFragmentSubcomponentFactory(this.module.appComponent, this.module.self);
    }
}
