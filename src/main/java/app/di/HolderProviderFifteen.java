/*
 * Returns a new MortgageFragmentInjectorFactory on every get call, passing it the held
 * AppComponent's appComponent and self fields.
 */
package app.di;

import app.util.functional.Supplier;

public final class HolderProviderFifteen implements Supplier<Object> {
    public final AppComponent holder;

    public HolderProviderFifteen(AppComponent holder) {
        this.holder = holder;
    }

    @Override
    public final Object get() {
        return new MortgageFragmentInjectorFactory(holder.appComponent, holder.self);
    }
}
