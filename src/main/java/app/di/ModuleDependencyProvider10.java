/*
 * Each get() call constructs a new FidoInstallTipsFragmentSubcomponentFactory from the module's
 * appComponent and self fields; no instance is reused across calls.
 */
package app.di;

import app.util.functional.Supplier;

public final class ModuleDependencyProvider10 implements Supplier<Object> {
    public final AppComponent module;

    public ModuleDependencyProvider10(AppComponent appComponent) {
        this.module = appComponent;
    }

    @Override
    public final Object get() {
        return new FidoInstallTipsFragmentSubcomponentFactory(this.module.appComponent, this.module.self);
    }
}
