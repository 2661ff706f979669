/*
 * Returns a new TPIPaymentAmountConfirmDT0040FragmentInjector built from the first component alone
 * on each create call. The fragment argument is null-checked, throwing NullPointerException if it
 * is null, and then dropped.
 */
package app.di;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPIPaymentAmountConfirmDT0040Fragment;

public final class TPIPaymentAmountConfirmDT0040FragmentSubcomponentFactory implements AndroidInjector.Factory<TPIPaymentAmountConfirmDT0040Fragment> {
    public final AppComponent2 component;

    public TPIPaymentAmountConfirmDT0040FragmentSubcomponentFactory(AppComponent2 appComponent2, AppComponent appComponent) {
        this.component = appComponent2;
    }

    @Override
    public final AndroidInjector<TPIPaymentAmountConfirmDT0040Fragment> create(TPIPaymentAmountConfirmDT0040Fragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new TPIPaymentAmountConfirmDT0040FragmentInjector(this.component);
    }
}
