/*
 * Injects a TPIPaymentAmountConfirmMTFragment: first firebaseAnalyticsHelper from
 * appComponent.appPreferences.get(), then mViewModelFactory as a new RemitViewModelFactory over
 * fragmentComponent.viewModelProviders(). fragmentComponent.viewModelFactory() is not used here.
 */
package app.di;

import app.remit.history.RemitViewModelFactory;
import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPIPaymentAmountConfirmMTFragment;

public final class TPIPaymentAmountConfirmMTFragmentInjector implements AndroidInjector {
    public final AppComponent2 appComponent;
    public final AppComponent fragmentComponent;

    public TPIPaymentAmountConfirmMTFragmentInjector(AppComponent2 appComponent,
        AppComponent fragmentComponent) {
        this.appComponent = appComponent;
        this.fragmentComponent = fragmentComponent;
    }

    @Override
    public final void inject(Object injected) {
        // Wrong types throw ClassCastException here; null passes the cast and throws on the first
        // assignment.
        TPIPaymentAmountConfirmMTFragment tPIPaymentAmountConfirmMTFragment = (TPIPaymentAmountConfirmMTFragment) injected;
        tPIPaymentAmountConfirmMTFragment.firebaseAnalyticsHelper = appComponent.appPreferences.get();
        tPIPaymentAmountConfirmMTFragment.mViewModelFactory = new RemitViewModelFactory(fragmentComponent.viewModelProviders());
    }
}
