/*
 * Sets the firebaseAnalyticsHelper field of a TPIPaymentAmountConfirmDT0040Fragment to the value
 * of the held component's appPreferences provider. That is the only dependency this injector
 * supplies.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPIPaymentAmountConfirmDT0040Fragment;

public final class TPIPaymentAmountConfirmDT0040FragmentInjector implements AndroidInjector<TPIPaymentAmountConfirmDT0040Fragment> {
    public final AppComponent2 component;

    public TPIPaymentAmountConfirmDT0040FragmentInjector(AppComponent2 appComponent2) {
        this.component = appComponent2;
    }

    @Override
    public final void inject(TPIPaymentAmountConfirmDT0040Fragment fragment) {
        fragment.firebaseAnalyticsHelper = this.component.appPreferences.get();
    }
}
