/*
 * Supplies a new CTRValueIDBusinessSearchResultFragmentSubcomponentFactory on every get() call,
 * built from the appComponent and self values read from the stored AppComponent each time.
 */
package app.di;

import app.util.functional.Supplier;

public final class CTRValueIDBusinessSearchResultFragmentSubcomponentFactoryProvider implements Supplier<Object> {

    public final AppComponent dependencies;

    public CTRValueIDBusinessSearchResultFragmentSubcomponentFactoryProvider(
            final AppComponent dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final Object get() {
        return new CTRValueIDBusinessSearchResultFragmentSubcomponentFactory(dependencies.appComponent, dependencies.self);
    }
}
