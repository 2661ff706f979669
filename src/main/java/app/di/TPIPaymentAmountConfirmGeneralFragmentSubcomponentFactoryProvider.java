/*
 * Returns a new TPIPaymentAmountConfirmGeneralFragmentSubcomponentFactory on each get call, taking
 * both arguments from screenComponent.
 */
package app.di;

public final class TPIPaymentAmountConfirmGeneralFragmentSubcomponentFactoryProvider implements javax.inject.Provider<Object> {
    public final AppComponent screenComponent;

    public TPIPaymentAmountConfirmGeneralFragmentSubcomponentFactoryProvider(AppComponent screenComponent) {
        this.screenComponent = screenComponent;
    }

    @Override
    public final Object get() {
        // The fields are read at get time, and a distinct factory is built for each call.
        return new TPIPaymentAmountConfirmGeneralFragmentSubcomponentFactory(this.screenComponent.appComponent, this.screenComponent.self);
    }
}
