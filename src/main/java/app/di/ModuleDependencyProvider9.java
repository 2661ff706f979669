/*
 * Each get() call builds a fresh RemitSelectFromHistoryListFragmentSubcomponentFactory from the
 * module's appComponent and self fields; no instance is cached.
 */
package app.di;

import app.util.functional.Supplier;

public final class ModuleDependencyProvider9 implements Supplier<Object> {
    public final AppComponent module;

    public ModuleDependencyProvider9(AppComponent appComponent) {
        this.module = appComponent;
    }

    @Override
    public final Object get() {
        return new RemitSelectFromHistoryListFragmentSubcomponentFactory(this.module.appComponent, this.module.self);
    }
}
