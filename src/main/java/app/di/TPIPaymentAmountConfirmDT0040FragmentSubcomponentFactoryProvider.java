/*
 * Returns a new TPIPaymentAmountConfirmDT0040FragmentSubcomponentFactory on each get call, taking
 * both arguments from screenComponent.
 */
package app.di;

public final class TPIPaymentAmountConfirmDT0040FragmentSubcomponentFactoryProvider implements javax.inject.Provider<Object> {
    public final AppComponent screenComponent;

    public TPIPaymentAmountConfirmDT0040FragmentSubcomponentFactoryProvider(AppComponent screenComponent) {
        this.screenComponent = screenComponent;
    }

    @Override
    public final Object get() {
        // The fields are read at get time, and a distinct factory is built for each call.
        return new TPIPaymentAmountConfirmDT0040FragmentSubcomponentFactory(this.screenComponent.appComponent, this.screenComponent.self);
    }
}
