/*
 * Each get() builds a fresh ATMTransactionQRCodeRequestSubcomponentFactory from the appComponent
 * and self fields of the held AppComponent.
 */
package app.di;

import app.util.functional.Supplier;

public final class ATMTransactionQRCodeRequestFactoryProvider implements Supplier<Object> {
    public final AppComponent activityModule;

    public ATMTransactionQRCodeRequestFactoryProvider(AppComponent activityModule2) {
        this.activityModule = activityModule2;
    }

    /**
     * Nothing is cached, so two calls return two distinct factories.
     */
    @Override
    public final Object get() {
        return new ATMTransactionQRCodeRequestSubcomponentFactory(this.activityModule.appComponent, this.activityModule.self);
    }
}
