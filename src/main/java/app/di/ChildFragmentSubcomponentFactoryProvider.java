/*
 * Produces a new AppStartFooterFragmentSubcomponentFactory on every get call, using
 * screenComponent's appComponent and self fields.
 */
package app.di;

public final class ChildFragmentSubcomponentFactoryProvider implements javax.inject.Provider<Object> {
    public final AppComponent screenComponent;

    public ChildFragmentSubcomponentFactoryProvider(AppComponent screenComponent) {
        this.screenComponent = screenComponent;
    }

    @Override
    public final Object get() {
        // Each call builds a separate factory; no instance is reused.
        return new AppStartFooterFragmentSubcomponentFactory(this.screenComponent.appComponent, this.screenComponent.self);
    }
}
