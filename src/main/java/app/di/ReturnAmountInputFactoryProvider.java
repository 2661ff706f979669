/*
 * Each get call returns a new ReturnAmountInputFragmentSubcomponentFactory built from the scoped
 * component's appComponent and self fields.
 */
package app.di;

import app.util.functional.Supplier;

public final class ReturnAmountInputFactoryProvider implements Supplier<Object> {
    public final AppComponent scopeComponent;

    public ReturnAmountInputFactoryProvider(AppComponent scopeComponent) {
        this.scopeComponent = scopeComponent;
    }

    @Override
    public final Object get() {
        return new ReturnAmountInputFragmentSubcomponentFactory(scopeComponent.appComponent, scopeComponent.self);
    }
}
