/*
 * Each get() call builds a new MPPPageTransferTotalFinalConfirmSubcomponentFactory from the
 * module's appComponent and self fields, with no caching between calls.
 */
package app.di;

import app.util.functional.Supplier;

public final class ModuleDependencyProvider12 implements Supplier<Object> {
    public final AppComponent module;

    public ModuleDependencyProvider12(AppComponent appComponent) {
        this.module = appComponent;
    }

    @Override
    public final Object get() {
        return new MPPPageTransferTotalFinalConfirmSubcomponentFactory(this.module.appComponent, this.module.self);
    }
}
