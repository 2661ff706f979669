/*
 * Returns a new AttentionMessageN33FragmentSubcomponentFactory on every get call, passing the held
 * AppComponent's appComponent and self fields.
 */
package app.di;

import app.util.functional.Supplier;

public final class HolderProviderNine implements Supplier<Object> {
    public final AppComponent holder;

    public HolderProviderNine(AppComponent holder) {
        this.holder = holder;
    }

    @Override
    public final Object get() {
        return new AttentionMessageN33FragmentSubcomponentFactory(holder.appComponent, holder.self);
    }
}
