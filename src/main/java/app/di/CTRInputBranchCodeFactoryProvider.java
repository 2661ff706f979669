/*
 * Supplies a new CTRInputBranchCodeSubcomponentFactory per get(), passing module.appComponent and
 * module.self as they are at that call. No instance is reused.
 */
package app.di;

import app.util.functional.Supplier;

public final class CTRInputBranchCodeFactoryProvider implements Supplier<Object> {
    public final AppComponent module;

    public CTRInputBranchCodeFactoryProvider(AppComponent module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return new CTRInputBranchCodeSubcomponentFactory(module.appComponent, module.self);
    }
}
