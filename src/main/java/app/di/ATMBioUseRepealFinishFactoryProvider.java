/*
 * Supplies a new ATMBioUseRepealFinishFragmentSubcomponentFactory on each get call, built from the
 * appComponent and self fields of the scoped component held here.
 */
package app.di;

import app.util.functional.Supplier;

public final class ATMBioUseRepealFinishFactoryProvider implements Supplier<Object> {
    public final AppComponent scopeComponent;

    public ATMBioUseRepealFinishFactoryProvider(AppComponent scopeComponent) {
        this.scopeComponent = scopeComponent;
    }

    @Override
    public final Object get() {
        return new ATMBioUseRepealFinishFragmentSubcomponentFactory(scopeComponent.appComponent, scopeComponent.self);
    }
}
