/*
 * Each get() call returns a new OverdraftTopFragmentSubcomponentFactory made from the module's
 * appComponent and self fields; no instance is reused across calls.
 */
package app.di;

import app.util.functional.Supplier;

public final class ModuleDependencyProvider16 implements Supplier<Object> {
    public final AppComponent module;

    public ModuleDependencyProvider16(AppComponent appComponent) {
        this.module = appComponent;
    }

    @Override
    public final Object get() {
        return new OverdraftTopFragmentSubcomponentFactory(this.module.appComponent, this.module.self);
    }
}
