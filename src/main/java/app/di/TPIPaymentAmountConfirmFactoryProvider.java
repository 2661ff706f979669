/*
 * Each get() builds a new TPIPaymentAmountConfirmDT0040FragmentSubcomponentFactory from the held
 * AppComponent's appComponent and self fields.
 */
package app.di;

import app.util.functional.Supplier;

public final class TPIPaymentAmountConfirmFactoryProvider implements Supplier<Object> {
    public final AppComponent activityModule;

    public TPIPaymentAmountConfirmFactoryProvider(AppComponent activityModule2) {
        this.activityModule = activityModule2;
    }

    @Override
    public final Object get() {
        return new TPIPaymentAmountConfirmDT0040FragmentSubcomponentFactory(this.activityModule.appComponent, this.activityModule.self);
    }
}
