/*
 * Each get call returns a new AttentionMessageN36SubcomponentFactory built from the held scoped
 * component's appComponent and self fields.
 */
package app.di;

import app.util.functional.Supplier;

public final class AttentionMessageN36FactoryProvider implements Supplier<Object> {
    public final AppComponent scopeComponent;

    public AttentionMessageN36FactoryProvider(AppComponent scopeComponent) {
        this.scopeComponent = scopeComponent;
    }

    @Override
    public final Object get() {
        return new AttentionMessageN36SubcomponentFactory(scopeComponent.appComponent, scopeComponent.self);
    }
}
