/*
 * Supplies a new AddressSearchFragmentSubcomponentFactory on every get() call, built from the
 * appComponent and self values read from the stored AppComponent.
 */
package app.di;

import app.util.functional.Supplier;

public final class AddressSearchFragmentSubcomponentFactoryProvider implements Supplier<Object> {

    public final AppComponent dependencies;

    public AddressSearchFragmentSubcomponentFactoryProvider(
            final AppComponent dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final Object get() {
        return new AddressSearchFragmentSubcomponentFactory(dependencies.appComponent, dependencies.self);
    }
}
