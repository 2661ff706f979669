/*
 * Returns a new CTRInputAccountIdFragmentSubcomponentFactory on every get call, built from the
 * held AppComponent's appComponent and self fields.
 */
package app.di;

import app.util.functional.Supplier;

public final class HolderProviderFourteen implements Supplier<Object> {
    public final AppComponent holder;

    public HolderProviderFourteen(AppComponent holder) {
        this.holder = holder;
    }

    @Override
    public final Object get() {
        return new CTRInputAccountIdFragmentSubcomponentFactory(holder.appComponent, holder.self);
    }
}
