/*
 * Each get() builds a new CTRRemitParentFragmentSubcomponentFactory from module.appComponent and
 * module.self, so no factory is shared between calls.
 */
package app.di;

import app.util.functional.Supplier;

public final class CTRRemitParentFactoryProvider implements Supplier<Object> {
    public final AppComponent module;

    public CTRRemitParentFactoryProvider(AppComponent module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return new CTRRemitParentFragmentSubcomponentFactory(module.appComponent, module.self);
    }
}
