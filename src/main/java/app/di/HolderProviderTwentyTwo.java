/*
 * Returns a new CTROneTimePasswordInputFragmentSubcomponentFactory on every get call, built from
 * the held AppComponent's appComponent and self fields.
 */
package app.di;

import app.util.functional.Supplier;

public final class HolderProviderTwentyTwo implements Supplier<Object> {
    public final AppComponent holder;

    public HolderProviderTwentyTwo(AppComponent holder) {
        this.holder = holder;
    }

    @Override
    public final Object get() {
        return new CTROneTimePasswordInputFragmentSubcomponentFactory(holder.appComponent, holder.self);
    }
}
