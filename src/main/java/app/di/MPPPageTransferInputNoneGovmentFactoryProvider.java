/*
 * Every get() call creates a new MPPPageTransferInputNoneGovmentSubcomponentFactory from
 * module.appComponent and module.self, reading both fields at call time rather than at
 * construction.
 */
package app.di;

import app.util.functional.Supplier;

public final class MPPPageTransferInputNoneGovmentFactoryProvider implements Supplier<Object> {
    public final AppComponent module;

    public MPPPageTransferInputNoneGovmentFactoryProvider(AppComponent module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return new MPPPageTransferInputNoneGovmentSubcomponentFactory(module.appComponent, module.self);
    }
}
