/*
 * Returns a new RemitHistoryListPaymentHistoryFragmentSubcomponentFactory on every get call, built
 * from the held AppComponent's appComponent and self fields.
 */
package app.di;

import app.util.functional.Supplier;

public final class HolderProviderEleven implements Supplier<Object> {
    public final AppComponent holder;

    public HolderProviderEleven(AppComponent holder) {
        this.holder = holder;
    }

    @Override
    public final Object get() {
        return new RemitHistoryListPaymentHistoryFragmentSubcomponentFactory(holder.appComponent, holder.self);
    }
}
