/*
 * Each get() call returns a new AddressChangeFinishSubcomponentFactory built from the held
 * module's appComponent and self fields; nothing is stored between calls.
 */
package app.di;

import app.util.functional.Supplier;

public final class ModuleDependencyProvider8 implements Supplier<Object> {
    public final AppComponent module;

    public ModuleDependencyProvider8(AppComponent appComponent) {
        this.module = appComponent;
    }

    @Override
    public final Object get() {
        return new AddressChangeFinishSubcomponentFactory(this.module.appComponent, this.module.self);
    }
}
