/*
 * Each get() call builds a fresh FragmentInjectorFactory from the held module's appComponent and
 * self fields; nothing is cached.
 */
package app.di;

import app.util.functional.Supplier;

public final class ModuleDependencyProvider17 implements Supplier<Object> {
    public final AppComponent module;

    public ModuleDependencyProvider17(AppComponent appComponent) {
        this.module = appComponent;
    }

    @Override
    public final Object get() {
        return new FragmentInjectorFactory(this.module.appComponent, this.module.self);
    }
}
