/*
 * get() returns a new SplashInjectorFactory on every call, built from component.appComponent and
 * component.self; nothing is cached.
 */
package app.di;

import app.util.functional.Supplier;

public final class SplashInjectorFactoryProvider implements Supplier<Object> {
    public final AppComponent component;

    public SplashInjectorFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new SplashInjectorFactory(component.appComponent, component.self);
    }
}
