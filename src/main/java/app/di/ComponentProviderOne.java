/*
 * Supplies a new MainActivityInjectorFactory on every get call, built from the self reference held
 * by the AppComponent2.
 */
package app.di;

import app.util.functional.Supplier;

public final class ComponentProviderOne implements Supplier<Object> {
    public final AppComponent2 component;

    public ComponentProviderOne(AppComponent2 component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new MainActivityInjectorFactory(component.self);
    }
}
