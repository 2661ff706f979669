/*
 * Returns a new ATMReduceMaxAmountSubcomponentFactory on every get call, passing it the held
 * AppComponent's appComponent and self fields.
 */
package app.di;

import app.util.functional.Supplier;

public final class HolderProviderTen implements Supplier<Object> {
    public final AppComponent holder;

    public HolderProviderTen(AppComponent holder) {
        this.holder = holder;
    }

    @Override
    public final Object get() {
        return new ATMReduceMaxAmountSubcomponentFactory(holder.appComponent, holder.self);
    }
}
