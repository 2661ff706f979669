/*
 * Returns a new PublicMoneyQRPaymentConfirmSubcomponentFactory on every get call, built from the
 * held AppComponent's appComponent and self fields.
 */
package app.di;

import app.util.functional.Supplier;

public final class HolderProviderTwelve implements Supplier<Object> {
    public final AppComponent holder;

    public HolderProviderTwelve(AppComponent holder) {
        this.holder = holder;
    }

    @Override
    public final Object get() {
        return new PublicMoneyQRPaymentConfirmSubcomponentFactory(holder.appComponent, holder.self);
    }
}
