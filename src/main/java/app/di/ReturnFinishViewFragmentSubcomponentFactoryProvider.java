/*
 * Returns a new ReturnFinishViewFragmentSubcomponentFactory on every get call, built from
 * screenComponent's appComponent and self.
 */
package app.di;

public final class ReturnFinishViewFragmentSubcomponentFactoryProvider implements javax.inject.Provider<Object> {
    public final AppComponent screenComponent;

    public ReturnFinishViewFragmentSubcomponentFactoryProvider(AppComponent screenComponent) {
        this.screenComponent = screenComponent;
    }

    @Override
    public final Object get() {
        // Separate calls yield separate factory objects; nothing is cached.
        return new ReturnFinishViewFragmentSubcomponentFactory(this.screenComponent.appComponent, this.screenComponent.self);
    }
}
