/*
 * Supplies a new DortaRiaFragmentInjectorFactory per get(), passing the AppComponent's
 * appComponent and self fields. No instance is cached between calls.
 */
package app.di;

import app.util.functional.Supplier;

public final class DortaRiaFragmentInjectorFactoryProvider implements Supplier<Object> {

    public final AppComponent appComponent;

    public DortaRiaFragmentInjectorFactoryProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
        return new DortaRiaFragmentInjectorFactory(appComponent.appComponent, appComponent.self);
    }
}
