/*
 * Each get() call creates a new CTRMessageDetailInjectorFactory from the held module's
 * appComponent and self fields; nothing is cached.
 */
package app.di;

import app.util.functional.Supplier;

public final class ModuleDependencyProvider6 implements Supplier<Object> {
    public final AppComponent module;

    public ModuleDependencyProvider6(AppComponent appComponent) {
        this.module = appComponent;
    }

    @Override
    public final Object get() {
        return new CTRMessageDetailInjectorFactory(this.module.appComponent, this.module.self);
    }
}
