/*
 * Returns a new TelNumInputFragmentSubcomponentFactory on every get call, passing it the held
 * AppComponent's appComponent and self fields.
 */
package app.di;

import app.util.functional.Supplier;

public final class HolderProviderSixteen implements Supplier<Object> {
    public final AppComponent holder;

    public HolderProviderSixteen(AppComponent holder) {
        this.holder = holder;
    }

    @Override
    public final Object get() {
        return new TelNumInputFragmentSubcomponentFactory(holder.appComponent, holder.self);
    }
}
