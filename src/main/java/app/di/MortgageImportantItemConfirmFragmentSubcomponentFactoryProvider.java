/*
 * Supplies a new MortgageImportantItemConfirmFragmentSubcomponentFactory on every get() call,
 * passing the stored AppComponent's appComponent as the factory's AppComponent2 and self as its
 * AppComponent.
 */
package app.di;

import app.util.functional.Supplier;

public final class MortgageImportantItemConfirmFragmentSubcomponentFactoryProvider implements Supplier<Object> {

    public final AppComponent dependencies;

    public MortgageImportantItemConfirmFragmentSubcomponentFactoryProvider(
            final AppComponent dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final Object get() {
        return new MortgageImportantItemConfirmFragmentSubcomponentFactory(dependencies.appComponent, dependencies.self);
    }
}
