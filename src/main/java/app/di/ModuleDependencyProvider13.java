/*
 * Each get() call creates a new PublicMoneyQRPaymentHistoryDetailInjectorFactory from the held
 * module's appComponent and self fields; no result is stored.
 */
package app.di;

import app.util.functional.Supplier;

public final class ModuleDependencyProvider13 implements Supplier<Object> {
    public final AppComponent module;

    public ModuleDependencyProvider13(AppComponent appComponent) {
        this.module = appComponent;
    }

    @Override
    public final Object get() {
        return new PublicMoneyQRPaymentHistoryDetailInjectorFactory(this.module.appComponent, this.module.self);
    }
}
