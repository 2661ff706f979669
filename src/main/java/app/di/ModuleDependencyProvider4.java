/*
 * Each get() call builds a new TPPPaperlessTransferReceptionInjectorFactory from the held module's
 * appComponent and self fields, with nothing cached.
 */
package app.di;

import app.util.functional.Supplier;

public final class ModuleDependencyProvider4 implements Supplier<Object> {
    public final AppComponent module;

    public ModuleDependencyProvider4(AppComponent appComponent) {
        this.module = appComponent;
    }

    @Override
    public final Object get() {
        return new TPPPaperlessTransferReceptionInjectorFactory(this.module.appComponent, this.module.self);
    }
}
