/*
 * Creates a new IncomeFragmentInjectorFactory on each get call. This is the first link of the
 * provider, factory and injector chain for IncomeFragment.
 */
package app.di;

public final class IncomeFragmentInjectorFactoryProvider implements javax.inject.Provider<Object> {
    public final AppComponent screenComponent;

    public IncomeFragmentInjectorFactoryProvider(AppComponent screenComponent) {
        this.screenComponent = screenComponent;
    }

    @Override
    public final Object get() {
        return new IncomeFragmentInjectorFactory(this.screenComponent.appComponent, this.screenComponent.self);
    }
}
