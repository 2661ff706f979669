/*
 * Supplies a new TPPPaperlessTransferToFragmentSubcomponentFactory on every get() call, built from
 * the appComponent and self values read from the stored AppComponent at that moment.
 */
package app.di;

import app.util.functional.Supplier;

public final class TPPPaperlessTransferToFragmentSubcomponentFactoryProvider implements Supplier<Object> {

    public final AppComponent dependencies;

    public TPPPaperlessTransferToFragmentSubcomponentFactoryProvider(
            final AppComponent dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final Object get() {
        return new TPPPaperlessTransferToFragmentSubcomponentFactory(dependencies.appComponent, dependencies.self);
    }
}
