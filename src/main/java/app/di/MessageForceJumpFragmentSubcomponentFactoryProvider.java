/*
 * Creates a new MessageForceJumpFragmentSubcomponentFactory on each get call from
 * screenComponent's appComponent and self.
 */
package app.di;

public final class MessageForceJumpFragmentSubcomponentFactoryProvider implements javax.inject.Provider<Object> {
    public final AppComponent screenComponent;

    public MessageForceJumpFragmentSubcomponentFactoryProvider(AppComponent screenComponent) {
        this.screenComponent = screenComponent;
    }

    @Override
    public final Object get() {
        // The factory is returned as Object, matching the Provider<Object> type.
        return new MessageForceJumpFragmentSubcomponentFactory(this.screenComponent.appComponent, this.screenComponent.self);
    }
}
