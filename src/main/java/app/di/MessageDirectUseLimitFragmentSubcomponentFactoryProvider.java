/*
 * Returns a new MessageDirectUseLimitFragmentSubcomponentFactory from each get call, built from
 * screenComponent's appComponent and self fields.
 */
package app.di;

public final class MessageDirectUseLimitFragmentSubcomponentFactoryProvider implements javax.inject.Provider<Object> {
    public final AppComponent screenComponent;

    public MessageDirectUseLimitFragmentSubcomponentFactoryProvider(AppComponent screenComponent) {
        this.screenComponent = screenComponent;
    }

    @Override
    public final Object get() {
        // Nothing is cached, so repeated get calls yield distinct factory objects.
        return new MessageDirectUseLimitFragmentSubcomponentFactory(this.screenComponent.appComponent, this.screenComponent.self);
    }
}
