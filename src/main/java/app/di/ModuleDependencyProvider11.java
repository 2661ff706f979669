/*
 * Each get() call returns a fresh ATMBioMenuSubcomponentFactory built from the held module's
 * appComponent and self fields; nothing is cached.
 */
package app.di;

import app.util.functional.Supplier;

public final class ModuleDependencyProvider11 implements Supplier<Object> {
    public final AppComponent module;

    public ModuleDependencyProvider11(AppComponent appComponent) {
        this.module = appComponent;
    }

    @Override
    public final Object get() {
        return new ATMBioMenuSubcomponentFactory(this.module.appComponent, this.module.self);
    }
}
