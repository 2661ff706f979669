/*
 * Each get call returns a new MortgageMaturityHandlingSelectSubcomponentFactory built from the
 * held scoped component's appComponent and self fields.
 */
package app.di;

import app.util.functional.Supplier;

public final class MortgageMaturityHandlingSelectFactoryProvider implements Supplier<Object> {
    public final AppComponent scopeComponent;

    public MortgageMaturityHandlingSelectFactoryProvider(AppComponent scopeComponent) {
        this.scopeComponent = scopeComponent;
    }

    @Override
    public final Object get() {
        return new MortgageMaturityHandlingSelectSubcomponentFactory(scopeComponent.appComponent, scopeComponent.self);
    }
}
