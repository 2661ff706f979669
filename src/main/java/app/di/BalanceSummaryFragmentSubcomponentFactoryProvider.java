/*
 * Supplies a new BalanceSummaryFragmentSubcomponentFactory on every get() call, built from the
 * appComponent and self values read from the stored AppComponent.
 */
package app.di;

import app.util.functional.Supplier;

public final class BalanceSummaryFragmentSubcomponentFactoryProvider implements Supplier<Object> {

    public final AppComponent dependencies;

    public BalanceSummaryFragmentSubcomponentFactoryProvider(
            final AppComponent dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final Object get() {
        return new BalanceSummaryFragmentSubcomponentFactory(dependencies.appComponent, dependencies.self);
    }
}
