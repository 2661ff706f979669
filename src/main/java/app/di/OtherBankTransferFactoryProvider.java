/*
 * Supplies a new OtherBankTransferFragmentSubcomponentFactory per get(), from module.appComponent
 * and module.self as they stand at that call. None is reused.
 */
package app.di;

import app.util.functional.Supplier;

public final class OtherBankTransferFactoryProvider implements Supplier<Object> {
    public final AppComponent module;

    public OtherBankTransferFactoryProvider(AppComponent module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return new OtherBankTransferFragmentSubcomponentFactory(module.appComponent, module.self);
    }
}
