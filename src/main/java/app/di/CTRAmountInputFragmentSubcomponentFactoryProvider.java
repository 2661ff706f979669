/*
 * Supplies a new CTRAmountInputFragmentSubcomponentFactory on every get() call, built from the
 * appComponent and self values read from the stored AppComponent.
 */
package app.di;

import app.util.functional.Supplier;

public final class CTRAmountInputFragmentSubcomponentFactoryProvider implements Supplier<Object> {

    public final AppComponent dependencies;

    public CTRAmountInputFragmentSubcomponentFactoryProvider(
            final AppComponent dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final Object get() {
        return new CTRAmountInputFragmentSubcomponentFactory(dependencies.appComponent, dependencies.self);
    }
}
