/*
 * Each get() call constructs a new CTRFinishFragmentInjectorFactory from the held module's
 * appComponent and self fields, without caching.
 */
package app.di;

import app.util.functional.Supplier;

public final class ModuleDependencyProvider15 implements Supplier<Object> {
    public final AppComponent module;

    public ModuleDependencyProvider15(AppComponent appComponent) {
        this.module = appComponent;
    }

    @Override
    public final Object get() {
        return new CTRFinishFragmentInjectorFactory(this.module.appComponent, this.module.self);
    }
}
