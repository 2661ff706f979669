/*
 * Fills one dependency of ATMTransactionInitialFragment from AppComponent2. inject writes
 * mFireBaseAnalyticsHelper from appComponent.appPreferences.get() and leaves every other field on
 * the fragment unchanged.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.ATMTransactionInitialFragment;

public final class ATMTransactionInitialFragmentMembersInjector implements AndroidInjector<ATMTransactionInitialFragment> {

    /**
     * Source of the single value this injector hands out. It is set once at construction.
     */
    public final AppComponent2 appComponent;

    public ATMTransactionInitialFragmentMembersInjector(AppComponent2 appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final void inject(ATMTransactionInitialFragment instance) {
        instance.mFireBaseAnalyticsHelper = appComponent.appPreferences.get();
    }
}
