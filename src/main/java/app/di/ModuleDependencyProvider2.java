/*
 * Each get() call returns a fresh FELNonResidentDeclarationErrorFragmentInjectorFactory built from
 * the held module's appComponent and self fields; nothing is stored.
 */
package app.di;

import app.util.functional.Supplier;

public final class ModuleDependencyProvider2 implements Supplier<Object> {
    public final AppComponent module;

    public ModuleDependencyProvider2(AppComponent appComponent) {
        this.module = appComponent;
    }

    @Override
    public final Object get() {
        return new FELNonResidentDeclarationErrorFragmentInjectorFactory(this.module.appComponent, this.module.self);
    }
}
