/*
 * Sets a TPIPaymentAmountChangeFragment's firebaseAnalyticsHelper from the app component's
 * appPreferences provider. Its mViewModelFactory becomes a new RemitViewModelFactory over the
 * activity component's view model providers. Both are obtained when inject runs.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPIPaymentAmountChangeFragment;
import app.remit.history.RemitViewModelFactory;

/**
 * Members injector for {@link TPIPaymentAmountChangeFragment}.
 */
public final class TPIPaymentAmountChangeFragmentInjector implements AndroidInjector<TPIPaymentAmountChangeFragment> {
    public final AppComponent2 appComponent;
    public final AppComponent activityComponent;

    public TPIPaymentAmountChangeFragmentInjector(AppComponent2 appComponent, AppComponent activityComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public void inject(TPIPaymentAmountChangeFragment instance) {
        instance.firebaseAnalyticsHelper = appComponent.appPreferences.get();
        // A new factory is made on each inject call rather than shared across fragments.
        instance.mViewModelFactory = new RemitViewModelFactory(activityComponent.viewModelProviders());
    }
}
