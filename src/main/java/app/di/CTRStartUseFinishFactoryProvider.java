/*
 * Each call to get returns a new CTRStartUseFinishSubcomponentFactory, built from the appComponent
 * and self fields of the held AppComponent.
 */
package app.di;

import app.util.functional.Supplier;

public final class CTRStartUseFinishFactoryProvider implements Supplier<Object> {
    public final AppComponent module;

    public CTRStartUseFinishFactoryProvider(final AppComponent module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        return new CTRStartUseFinishSubcomponentFactory(this.module.appComponent, this.module.self);
    }
}
