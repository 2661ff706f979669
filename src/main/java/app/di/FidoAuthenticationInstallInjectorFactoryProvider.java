/*
 * Supplies a new FidoAuthenticationInstallInjectorFactory on every get() call, built from the
 * appComponent and self values read from the stored AppComponent.
 */
package app.di;

import app.util.functional.Supplier;

public final class FidoAuthenticationInstallInjectorFactoryProvider implements Supplier<Object> {

    public final AppComponent dependencies;

    public FidoAuthenticationInstallInjectorFactoryProvider(
            final AppComponent dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final Object get() {
        return new FidoAuthenticationInstallInjectorFactory(dependencies.appComponent, dependencies.self);
    }
}
