/*
 * Returns a new OverdraftFragmentInjectorFactory on every get call, passing it the held
 * AppComponent's appComponent and self fields.
 */
package app.di;

import app.util.functional.Supplier;

public final class HolderProviderSeventeen implements Supplier<Object> {
    public final AppComponent holder;

    public HolderProviderSeventeen(AppComponent holder) {
        this.holder = holder;
    }

    @Override
    public final Object get() {
        return new OverdraftFragmentInjectorFactory(holder.appComponent, holder.self);
    }
}
