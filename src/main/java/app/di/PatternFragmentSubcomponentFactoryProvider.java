/*
 * Creates a new PatternFragmentSubcomponentFactory on each get call from screenComponent's
 * appComponent and self fields.
 */
package app.di;

public final class PatternFragmentSubcomponentFactoryProvider implements javax.inject.Provider<Object> {
    public final AppComponent screenComponent;

    public PatternFragmentSubcomponentFactoryProvider(AppComponent screenComponent) {
        this.screenComponent = screenComponent;
    }

    @Override
    public final Object get() {
        // Each call allocates a separate factory; none is reused.
        return new PatternFragmentSubcomponentFactory(this.screenComponent.appComponent, this.screenComponent.self);
    }
}
