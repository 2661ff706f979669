/*
 * Each get() creates a new TPIPaymentExtraDataConfirmDT0040FragmentSubcomponentFactory from the
 * appComponent and self fields of the held AppComponent; nothing is reused.
 */
package app.di;

import app.util.functional.Supplier;

public final class TPIPaymentExtraDataConfirmFactoryProvider implements Supplier<Object> {
    public final AppComponent activityModule;

    public TPIPaymentExtraDataConfirmFactoryProvider(AppComponent activityModule2) {
        this.activityModule = activityModule2;
    }

    @Override
    public final Object get() {
        return new TPIPaymentExtraDataConfirmDT0040FragmentSubcomponentFactory(this.activityModule.appComponent, this.activityModule.self);
    }
}
