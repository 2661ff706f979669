/*
 * Returns a new MortgageMaturityHandlingChangeFinishFragmentInjectorFactory from each get call,
 * built from screenComponent's appComponent and self fields.
 */
package app.di;

public final class MortgageMaturityHandlingChangeFinishFragmentInjectorFactoryProvider implements javax.inject.Provider<Object> {
    public final AppComponent screenComponent;

    public MortgageMaturityHandlingChangeFinishFragmentInjectorFactoryProvider(AppComponent screenComponent) {
        this.screenComponent = screenComponent;
    }

    @Override
    public final Object get() {
        // Both fields are read at get time rather than at construction, so the values current at
        // that moment are the ones used.
        return new MortgageMaturityHandlingChangeFinishFragmentInjectorFactory(this.screenComponent.appComponent, this.screenComponent.self);
    }
}
