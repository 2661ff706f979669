/*
 * Supplies a new TPPPaperlessTransferHistoryDetailFragmentSubcomponentFactory on every get(),
 * reading the stored AppComponent's appComponent and self fields when the call is made.
 */
package app.di;

import app.util.functional.Supplier;

public final class TPPPaperlessTransferHistoryDetailFragmentSubcomponentFactoryProvider implements Supplier<Object> {
    public final AppComponent module;

    public TPPPaperlessTransferHistoryDetailFragmentSubcomponentFactoryProvider(AppComponent provider) {
        this.module = provider;
    }

    @Override
    public final Object get() {
        return new TPPPaperlessTransferHistoryDetailFragmentSubcomponentFactory(this.module.appComponent, this.module.self);
    }
}
