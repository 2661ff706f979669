/*
 * Returns a new ReturnConfirmInputFragmentSubcomponentFactory on every get call, built from
 * screenComponent's appComponent and self.
 */
package app.di;

public final class ReturnConfirmInputFragmentSubcomponentFactoryProvider implements javax.inject.Provider<Object> {
    public final AppComponent screenComponent;

    public ReturnConfirmInputFragmentSubcomponentFactoryProvider(AppComponent screenComponent) {
        this.screenComponent = screenComponent;
    }

    @Override
    public final Object get() {
        // Separate calls yield separate factory objects; nothing is cached.
        return new ReturnConfirmInputFragmentSubcomponentFactory(this.screenComponent.appComponent, this.screenComponent.self);
    }
}
