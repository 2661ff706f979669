/*
 * Each get() call returns a fresh CTRServiceIntroduceFragmentSubcomponentFactory made from the
 * module's appComponent and self fields; no result is stored between calls.
 */
package app.di;

import app.util.functional.Supplier;

public final class ModuleDependencyProvider5 implements Supplier<Object> {
    public final AppComponent module;

    public ModuleDependencyProvider5(AppComponent appComponent) {
        this.module = appComponent;
    }

    @Override
    public final Object get() {
        return new CTRServiceIntroduceFragmentSubcomponentFactory(this.module.appComponent, this.module.self);
    }
}
