/*
 * Builds a new MPPPageTransferAmountInputNTAFragmentSubcomponentFactory on each get(), passing the
 * stored AppComponent's appComponent and self fields as read when called.
 */
package app.di;

import app.util.functional.Supplier;

public final class MPPPageTransferAmountInputNTAFragmentSubcomponentFactoryProvider implements Supplier<Object> {
    public final AppComponent module;

    public MPPPageTransferAmountInputNTAFragmentSubcomponentFactoryProvider(AppComponent provider) {
        this.module = provider;
    }

    @Override
    public final Object get() {
        return new MPPPageTransferAmountInputNTAFragmentSubcomponentFactory(this.module.appComponent, this.module.self);
    }
}
