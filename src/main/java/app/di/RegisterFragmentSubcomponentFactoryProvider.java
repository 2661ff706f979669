/*
 * Supplies a new RegisterFragmentSubcomponentFactory on every get() call, built from the
 * appComponent and self values read from the stored AppComponent.
 */
package app.di;

import app.util.functional.Supplier;

public final class RegisterFragmentSubcomponentFactoryProvider implements Supplier<Object> {

    public final AppComponent dependencies;

    public RegisterFragmentSubcomponentFactoryProvider(
            final AppComponent dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final Object get() {
        return new RegisterFragmentSubcomponentFactory(dependencies.appComponent, dependencies.self);
    }
}
