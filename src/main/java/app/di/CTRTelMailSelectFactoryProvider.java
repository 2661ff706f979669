/*
 * Supplies a new CTRTelMailSelectFragmentSubcomponentFactory on every get(), taking
 * module.appComponent and module.self at call time. Results are not cached.
 */
package app.di;

import app.util.functional.Supplier;

public final class CTRTelMailSelectFactoryProvider implements Supplier<Object> {
    public final AppComponent module;

    public CTRTelMailSelectFactoryProvider(AppComponent module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return new CTRTelMailSelectFragmentSubcomponentFactory(module.appComponent, module.self);
    }
}
