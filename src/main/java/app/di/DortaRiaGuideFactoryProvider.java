/*
 * Each call to get returns a new DortaRiaGuideSubcomponentFactory, built from the appComponent and
 * self fields of the held AppComponent.
 */
package app.di;

import app.util.functional.Supplier;

public final class DortaRiaGuideFactoryProvider implements Supplier<Object> {
    public final AppComponent module;

    public DortaRiaGuideFactoryProvider(final AppComponent module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        return new DortaRiaGuideSubcomponentFactory(this.module.appComponent, this.module.self);
    }
}
