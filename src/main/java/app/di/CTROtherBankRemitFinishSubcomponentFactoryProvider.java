/*
 * Supplies a new CTROtherBankRemitFinishSubcomponentFactory on every get() call, built from the
 * appComponent and self values read from the stored AppComponent.
 */
package app.di;

import app.util.functional.Supplier;

public final class CTROtherBankRemitFinishSubcomponentFactoryProvider implements Supplier<Object> {

    public final AppComponent dependencies;

    public CTROtherBankRemitFinishSubcomponentFactoryProvider(
            final AppComponent dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final Object get() {
        return new CTROtherBankRemitFinishSubcomponentFactory(dependencies.appComponent, dependencies.self);
    }
}
