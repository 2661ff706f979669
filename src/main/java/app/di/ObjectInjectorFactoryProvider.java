/*
 * Each get() builds a new ObjectInjectorFactory from module.appComponent and module.self, read at
 * the call, with nothing cached.
 */
package app.di;

import app.util.functional.Supplier;

public final class ObjectInjectorFactoryProvider implements Supplier<Object> {
    public final AppComponent module;

    public ObjectInjectorFactoryProvider(AppComponent module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return new ObjectInjectorFactory(module.appComponent, module.self);
    }
}
