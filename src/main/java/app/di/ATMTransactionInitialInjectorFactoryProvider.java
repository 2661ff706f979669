/*
 * Supplies a new ATMTransactionInitialInjectorFactory on every get call, through an untyped
 * javax.inject.Provider.
 */
package app.di;

public final class ATMTransactionInitialInjectorFactoryProvider implements javax.inject.Provider<Object> {
    public final AppComponent screenComponent;

    public ATMTransactionInitialInjectorFactoryProvider(AppComponent screenComponent) {
        this.screenComponent = screenComponent;
    }

    @Override
    public final Object get() {
        // Both arguments come from screenComponent: its appComponent field and its self field.
        return new ATMTransactionInitialInjectorFactory(this.screenComponent.appComponent, this.screenComponent.self);
    }
}
