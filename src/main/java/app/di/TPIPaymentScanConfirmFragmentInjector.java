/*
 * Fills a TPIPaymentScanConfirmFragment with a RemitViewModelFactory over the AppComponent's view
 * model providers, its component view-model factory, and two analytics-helper fields from
 * AppComponent2.
 */
package app.di;

import app.remit.history.RemitViewModelFactory;
import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPIPaymentScanConfirmFragment;

public final class TPIPaymentScanConfirmFragmentInjector implements AndroidInjector {
    public final AppComponent2 component;
    public final AppComponent holder;

    public TPIPaymentScanConfirmFragmentInjector(AppComponent2 component, AppComponent holder) {
        this.component = component;
        this.holder = holder;
    }

    @Override
    public final void inject(Object target) {
        TPIPaymentScanConfirmFragment fragment = (TPIPaymentScanConfirmFragment) target;
        fragment.mViewModelFactory = new RemitViewModelFactory(holder.viewModelProviders());
        // mAnalyticsHelper and mFireBaseAnalyticsHelper each come from their own get call on
        // appPreferences, so whether they share one object depends on that provider.
        fragment.mAnalyticsHelper = component.appPreferences.get();
        fragment.mComponentViewModelFactory = holder.viewModelFactory();
        fragment.mFireBaseAnalyticsHelper = component.appPreferences.get();
    }
}
