/*
 * Returns a new ATMBioUseRepealFragmentInjectorFactory per get call, with appComponent as its
 * AppComponent2 and self as its AppComponent.
 */
package app.di;

import app.util.functional.Supplier;

public final class HolderProviderNineteen implements Supplier<Object> {
    public final AppComponent holder;

    public HolderProviderNineteen(AppComponent holder) {
        this.holder = holder;
    }

    @Override
    public final Object get() {
        return new ATMBioUseRepealFragmentInjectorFactory(holder.appComponent, holder.self);
    }
}
