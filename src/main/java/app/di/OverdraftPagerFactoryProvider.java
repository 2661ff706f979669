/*
 * Each get call returns a new OverdraftPagerFragmentSubcomponentFactory from the scoped
 * component's appComponent and self fields.
 */
package app.di;

import app.util.functional.Supplier;

public final class OverdraftPagerFactoryProvider implements Supplier<Object> {
    public final AppComponent scopeComponent;

    public OverdraftPagerFactoryProvider(AppComponent scopeComponent) {
        this.scopeComponent = scopeComponent;
    }

    @Override
    public final Object get() {
        return new OverdraftPagerFragmentSubcomponentFactory(scopeComponent.appComponent, scopeComponent.self);
    }
}
