/*
 * Supplier that yields TPIPaymentAmountConfirmMTFragmentSubcomponentFactory objects typed as
 * Object.
 */
package app.di;

import app.util.functional.Supplier;

/**
 * Builds a new factory on every get() from appComponent.appComponent and
 * appComponent.self.
 */
public final class TPIPaymentAmountConfirmMTFragmentSubcomponentFactoryProvider implements Supplier<Object> {

    /**
     * Read on each get(), so each factory gets whatever appComponent and self hold at that call,
     * not at construction.
     */
    public final AppComponent appComponent;

    public TPIPaymentAmountConfirmMTFragmentSubcomponentFactoryProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
        return new TPIPaymentAmountConfirmMTFragmentSubcomponentFactory(appComponent.appComponent, appComponent.self);
    }
}
