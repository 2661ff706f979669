/*
 * Hands out a new CTROtherBankSearchResultSelectFragmentInjectorFactory per get call; that factory
 * in turn creates CTROtherBankSearchResultSelectMembersInjector instances.
 */
package app.di;

public final class CTROtherBankSearchResultSelectFragmentInjectorFactoryProvider implements javax.inject.Provider<Object> {
    public final AppComponent screenComponent;

    public CTROtherBankSearchResultSelectFragmentInjectorFactoryProvider(AppComponent screenComponent) {
        this.screenComponent = screenComponent;
    }

    @Override
    public final Object get() {
        // screenComponent.appComponent becomes the factory's appComponent, and
        // screenComponent.self becomes its screenComponent.
        return new CTROtherBankSearchResultSelectFragmentInjectorFactory(this.screenComponent.appComponent, this.screenComponent.self);
    }
}
