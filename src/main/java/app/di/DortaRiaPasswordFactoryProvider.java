/*
 * Supplies a new DortaRiaPasswordFragmentInjectorFactory per get(), passing module.appComponent
 * and module.self as read at the call. Nothing is kept between calls.
 */
package app.di;

import app.util.functional.Supplier;

public final class DortaRiaPasswordFactoryProvider implements Supplier<Object> {
    public final AppComponent module;

    public DortaRiaPasswordFactoryProvider(AppComponent module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return new DortaRiaPasswordFragmentInjectorFactory(module.appComponent, module.self);
    }
}
