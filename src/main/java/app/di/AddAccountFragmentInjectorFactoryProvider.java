/*
 * Supplier for AddAccountFragmentInjectorFactory. get() reads appComponent.appComponent and
 * appComponent.self at call time and builds a new factory from them, with no caching.
 */
package app.di;

import app.util.functional.Supplier;

public final class AddAccountFragmentInjectorFactoryProvider implements Supplier<Object> {

    public final AppComponent appComponent;

    public AddAccountFragmentInjectorFactoryProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
        return new AddAccountFragmentInjectorFactory(appComponent.appComponent, appComponent.self);
    }
}
