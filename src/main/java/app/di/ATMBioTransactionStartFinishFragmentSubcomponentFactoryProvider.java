/*
 * Supplies a newly built ATMBioTransactionStartFinishFragmentSubcomponentFactory on every get()
 * call, passing it the appComponent and self values read from the stored AppComponent at that
 * moment.
 */
package app.di;

import app.util.functional.Supplier;

public final class ATMBioTransactionStartFinishFragmentSubcomponentFactoryProvider implements Supplier<Object> {

    public final AppComponent dependencies;

    public ATMBioTransactionStartFinishFragmentSubcomponentFactoryProvider(
            final AppComponent dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final Object get() {
        return new ATMBioTransactionStartFinishFragmentSubcomponentFactory(dependencies.appComponent, dependencies.self);
    }
}
