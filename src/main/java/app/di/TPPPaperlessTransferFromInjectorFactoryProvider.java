/*
 * Supplies a new TPPPaperlessTransferFromInjectorFactory on every get() call, built from the
 * appComponent and self values read from the stored AppComponent.
 */
package app.di;

import app.util.functional.Supplier;

public final class TPPPaperlessTransferFromInjectorFactoryProvider implements Supplier<Object> {

    public final AppComponent dependencies;

    public TPPPaperlessTransferFromInjectorFactoryProvider(
            final AppComponent dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final Object get() {
        return new TPPPaperlessTransferFromInjectorFactory(dependencies.appComponent, dependencies.self);
    }
}
