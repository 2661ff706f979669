/*
 * Returns a new AddressTelParentFragmentSubcomponentFactory on every get call, built from the held
 * AppComponent's appComponent and self fields.
 */
package app.di;

import app.util.functional.Supplier;

public final class HolderProviderTwentySix implements Supplier<Object> {
    public final AppComponent holder;

    public HolderProviderTwentySix(AppComponent holder) {
        this.holder = holder;
    }

    @Override
    public final Object get() {
        return new AddressTelParentFragmentSubcomponentFactory(holder.appComponent, holder.self);
    }
}
