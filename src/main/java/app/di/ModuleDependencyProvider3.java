/*
 * Each get() call constructs a new MPPPageTransferTotalConfirmInjectorFactory from the module's
 * appComponent and self fields; no instance is reused between calls.
 */
package app.di;

import app.util.functional.Supplier;

public final class ModuleDependencyProvider3 implements Supplier<Object> {
    public final AppComponent module;

    public ModuleDependencyProvider3(AppComponent appComponent) {
        this.module = appComponent;
    }

    @Override
    public final Object get() {
        return new MPPPageTransferTotalConfirmInjectorFactory(this.module.appComponent, this.module.self);
    }
}
