/*
 * Each get() call returns a new ActivitySubcomponentFactory built from the held module's
 * appComponent and self fields; nothing is cached between calls.
 */
package app.di;

import app.util.functional.Supplier;

public final class ModuleDependencyProvider1 implements Supplier<Object> {
    public final AppComponent module;

    public ModuleDependencyProvider1(AppComponent appComponent) {
        this.module = appComponent;
    }

    @Override
    public final Object get() {
        return new ActivitySubcomponentFactory(this.module.appComponent, this.module.self);
    }
}
