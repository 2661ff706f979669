/*
 * Each get() returns a newly built MPPPageTransferAccountInputNTAFragmentSubcomponentFactory,
 * passing module.appComponent and module.self as they are when get() runs. Nothing is cached.
 */
package app.di;

import app.util.functional.Supplier;

public final class MPPPageTransferAccountInputNTAFactoryProvider implements Supplier<Object> {
    public final AppComponent module;

    public MPPPageTransferAccountInputNTAFactoryProvider(AppComponent module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return new MPPPageTransferAccountInputNTAFragmentSubcomponentFactory(module.appComponent, module.self);
    }
}
