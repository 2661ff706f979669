/*
 * Returns a new TellerTabletContentConfirmFragmentSubcomponentFactory from each get call, built
 * from screenComponent's appComponent and self fields.
 */
package app.di;

public final class TellerTabletContentConfirmFragmentSubcomponentFactoryProvider implements javax.inject.Provider<Object> {
    public final AppComponent screenComponent;

    public TellerTabletContentConfirmFragmentSubcomponentFactoryProvider(AppComponent screenComponent) {
        this.screenComponent = screenComponent;
    }

    @Override
    public final Object get() {
        // Nothing is cached, so repeated get calls yield distinct factory objects.
        return new TellerTabletContentConfirmFragmentSubcomponentFactory(this.screenComponent.appComponent, this.screenComponent.self);
    }
}
