/*
 * Each get() call returns a fresh CTRTopFragmentSubcomponentFactory built from the module's
 * appComponent and self fields; nothing is cached.
 */
package app.di;

import app.util.functional.Supplier;

public final class ModuleDependencyProvider14 implements Supplier<Object> {
    public final AppComponent module;

    public ModuleDependencyProvider14(AppComponent appComponent) {
        this.module = appComponent;
    }

    @Override
    public final Object get() {
        return new CTRTopFragmentSubcomponentFactory(this.module.appComponent, this.module.self);
    }
}
