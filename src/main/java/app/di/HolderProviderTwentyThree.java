/*
 * Returns a new ActivityComponentSubcomponentFactoryTwo on every get call, built from the held
 * AppComponent's appComponent and self fields.
 */
package app.di;

import app.util.functional.Supplier;

public final class HolderProviderTwentyThree implements Supplier<Object> {
    public final AppComponent holder;

    public HolderProviderTwentyThree(AppComponent holder) {
        this.holder = holder;
    }

    @Override
    public final Object get() {
        return new ActivityComponentSubcomponentFactoryTwo(holder.appComponent, holder.self);
    }
}
