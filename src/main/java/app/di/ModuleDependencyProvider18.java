/*
 * Each get() call creates a new RemitSelectFromRegistListFragmentSubcomponentFactory from the
 * module's appComponent and self fields, with no caching between calls.
 */
package app.di;

import app.util.functional.Supplier;

public final class ModuleDependencyProvider18 implements Supplier<Object> {
    public final AppComponent module;

    public ModuleDependencyProvider18(AppComponent appComponent) {
        this.module = appComponent;
    }

    @Override
    public final Object get() {
        return new RemitSelectFromRegistListFragmentSubcomponentFactory(this.module.appComponent, this.module.self);
    }
}
