/*
 * Creates a new CIGPaymentImageFragmentSubcomponentFactory on each get call and keeps nothing
 * between calls.
 */
package app.di;

public final class CIGPaymentImageFragmentSubcomponentFactoryProvider implements javax.inject.Provider<Object> {
    public final AppComponent screenComponent;

    public CIGPaymentImageFragmentSubcomponentFactoryProvider(AppComponent screenComponent) {
        this.screenComponent = screenComponent;
    }

    @Override
    public final Object get() {
        // Both fields of screenComponent are read here, so a null screenComponent fails at get
        // time, not at construction.
        return new CIGPaymentImageFragmentSubcomponentFactory(this.screenComponent.appComponent, this.screenComponent.self);
    }
}
