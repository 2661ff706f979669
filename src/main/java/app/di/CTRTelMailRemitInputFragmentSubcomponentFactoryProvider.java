/*
 * Builds a fresh CTRTelMailRemitInputFragmentSubcomponentFactory on every get call from the two
 * fields of screenComponent.
 */
package app.di;

public final class CTRTelMailRemitInputFragmentSubcomponentFactoryProvider implements javax.inject.Provider<Object> {
    public final AppComponent screenComponent;

    public CTRTelMailRemitInputFragmentSubcomponentFactoryProvider(AppComponent screenComponent) {
        this.screenComponent = screenComponent;
    }

    @Override
    public final Object get() {
        // Reading appComponent and self throws NullPointerException if screenComponent is null.
        return new CTRTelMailRemitInputFragmentSubcomponentFactory(this.screenComponent.appComponent, this.screenComponent.self);
    }
}
