/*
 * Returns a new PublicMoneyQRPaymentFinishFragmentInjectorFactory on every get call, built from
 * the held AppComponent's appComponent and self fields.
 */
package app.di;

import app.util.functional.Supplier;

public final class HolderProviderTwentyOne implements Supplier<Object> {
    public final AppComponent holder;

    public HolderProviderTwentyOne(AppComponent holder) {
        this.holder = holder;
    }

    @Override
    public final Object get() {
        return new PublicMoneyQRPaymentFinishFragmentInjectorFactory(holder.appComponent, holder.self);
    }
}
