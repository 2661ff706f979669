/*
 * Supplies a new AddressAuthentication2InjectorFactory on every get() call, built from the
 * appComponent and self values read from the stored AppComponent.
 */
package app.di;

import app.util.functional.Supplier;

public final class AddressAuthentication2InjectorFactoryProvider implements Supplier<Object> {

    public final AppComponent dependencies;

    public AddressAuthentication2InjectorFactoryProvider(
            final AppComponent dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final Object get() {
        return new AddressAuthentication2InjectorFactory(dependencies.appComponent, dependencies.self);
    }
}
