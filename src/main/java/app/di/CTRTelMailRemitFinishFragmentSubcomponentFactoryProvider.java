/*
 * Supplies a new CTRTelMailRemitFinishFragmentSubcomponentFactory on every get() call, built from
 * the appComponent and self values read from the stored AppComponent.
 */
package app.di;

import app.util.functional.Supplier;

public final class CTRTelMailRemitFinishFragmentSubcomponentFactoryProvider implements Supplier<Object> {

    public final AppComponent dependencies;

    public CTRTelMailRemitFinishFragmentSubcomponentFactoryProvider(
            final AppComponent dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final Object get() {
        return new CTRTelMailRemitFinishFragmentSubcomponentFactory(dependencies.appComponent, dependencies.self);
    }
}
