/*
 * Supplies a new RemitTopMainFragmentSubcomponentFactory on every get() call, built from the
 * appComponent and self values read from the stored AppComponent.
 */
package app.di;

import app.util.functional.Supplier;

public final class RemitTopMainFragmentSubcomponentFactoryProvider implements Supplier<Object> {

    public final AppComponent dependencies;

    public RemitTopMainFragmentSubcomponentFactoryProvider(
            final AppComponent dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final Object get() {
        return new RemitTopMainFragmentSubcomponentFactory(dependencies.appComponent, dependencies.self);
    }
}
