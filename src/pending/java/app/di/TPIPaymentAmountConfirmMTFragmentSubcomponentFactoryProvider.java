package app.di;

import app.util.functional.Supplier;

/**
 * Builds a new factory on every get() from appComponent.appComponent2 and
 * appComponent.appComponent.
 */
public final class TPIPaymentAmountConfirmMTFragmentSubcomponentFactoryProvider implements Supplier<Object> {

    public final AppComponent appComponent;

    public TPIPaymentAmountConfirmMTFragmentSubcomponentFactoryProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
        return new TPIPaymentAmountConfirmMTFragmentSubcomponentFactory(appComponent.appComponent2, appComponent.appComponent);
    }
}
