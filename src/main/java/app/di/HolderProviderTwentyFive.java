/*
 * Returns a new OverdraftDetailListInjectorFactory on every get call, passing it the held
 * AppComponent's appComponent and self fields.
 */
package app.di;

import app.util.functional.Supplier;

public final class HolderProviderTwentyFive implements Supplier<Object> {
    public final AppComponent holder;

    public HolderProviderTwentyFive(AppComponent holder) {
        this.holder = holder;
    }

    @Override
    public final Object get() {
        return new OverdraftDetailListInjectorFactory(holder.appComponent, holder.self);
    }
}
