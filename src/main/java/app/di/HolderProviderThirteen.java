/*
 * Returns a new CTROneTimePasswordPublishFragmentSubcomponentFactory on every get call, built from
 * the held AppComponent's appComponent and self fields.
 */
package app.di;

import app.util.functional.Supplier;

public final class HolderProviderThirteen implements Supplier<Object> {
    public final AppComponent holder;

    public HolderProviderThirteen(AppComponent holder) {
        this.holder = holder;
    }

    @Override
    public final Object get() {
        return new CTROneTimePasswordPublishFragmentSubcomponentFactory(holder.appComponent, holder.self);
    }
}
