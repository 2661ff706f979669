/*
 * Each get call returns a new AttentionMessageN35FragmentSubcomponentFactory built from the held
 * scoped component's appComponent and self fields.
 */
package app.di;

import app.util.functional.Supplier;

public final class AttentionMessageN35FactoryProvider implements Supplier<Object> {
    public final AppComponent scopeComponent;

    public AttentionMessageN35FactoryProvider(AppComponent scopeComponent) {
        this.scopeComponent = scopeComponent;
    }

    @Override
    public final Object get() {
        return new AttentionMessageN35FragmentSubcomponentFactory(scopeComponent.appComponent, scopeComponent.self);
    }
}
