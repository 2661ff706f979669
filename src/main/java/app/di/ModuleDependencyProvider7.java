/*
 * Each get() call constructs a fresh MortgageDepositFinishedFragmentSubcomponentFactory from the
 * module's appComponent and self fields, with no instance reused.
 */
package app.di;

import app.util.functional.Supplier;

public final class ModuleDependencyProvider7 implements Supplier<Object> {
    public final AppComponent module;

    public ModuleDependencyProvider7(AppComponent appComponent) {
        this.module = appComponent;
    }

    @Override
    public final Object get() {
        return new MortgageDepositFinishedFragmentSubcomponentFactory(this.module.appComponent, this.module.self);
    }
}
