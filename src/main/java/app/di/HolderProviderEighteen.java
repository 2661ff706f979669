/*
 * Returns a new AttentionMessageN34FragmentSubcomponentFactory on every get call, built from the
 * held AppComponent's appComponent and self fields.
 */
package app.di;

import app.util.functional.Supplier;

public final class HolderProviderEighteen implements Supplier<Object> {
    public final AppComponent holder;

    public HolderProviderEighteen(AppComponent holder) {
        this.holder = holder;
    }

    @Override
    public final Object get() {
        return new AttentionMessageN34FragmentSubcomponentFactory(holder.appComponent, holder.self);
    }
}
