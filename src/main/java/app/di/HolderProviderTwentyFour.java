/*
 * Returns a new CurrentBalanceFragmentSubcomponentFactory on every get call, built from the held
 * AppComponent's appComponent and self fields.
 */
package app.di;

import app.util.functional.Supplier;

public final class HolderProviderTwentyFour implements Supplier<Object> {
    public final AppComponent holder;

    public HolderProviderTwentyFour(AppComponent holder) {
        this.holder = holder;
    }

    @Override
    public final Object get() {
        return new CurrentBalanceFragmentSubcomponentFactory(holder.appComponent, holder.self);
    }
}
