/*
 * Returns a new MainSettingFragmentSubcomponentFactory on every get call, passing it the held
 * AppComponent's appComponent and self fields.
 */
package app.di;

import app.util.functional.Supplier;

public final class HolderProviderTwenty implements Supplier<Object> {
    public final AppComponent holder;

    public HolderProviderTwenty(AppComponent holder) {
        this.holder = holder;
    }

    @Override
    public final Object get() {
        return new MainSettingFragmentSubcomponentFactory(holder.appComponent, holder.self);
    }
}
