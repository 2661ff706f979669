/*
 * Returns a new DepositUseStateListFragmentSubcomponentFactory on each get call, with
 * screenComponent.appComponent and screenComponent.self as its arguments.
 */
package app.di;

public final class NestedFragmentSubcomponentFactoryProvider implements javax.inject.Provider<Object> {
    public final AppComponent screenComponent;

    public NestedFragmentSubcomponentFactoryProvider(AppComponent screenComponent) {
        this.screenComponent = screenComponent;
    }

    @Override
    public final Object get() {
        // Nothing is cached, so every call returns a distinct factory.
        return new DepositUseStateListFragmentSubcomponentFactory(this.screenComponent.appComponent, this.screenComponent.self);
    }
}
