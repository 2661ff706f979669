/*
 * inject gives a MortgageNewDepositFixedTermFragment two dependencies. mViewModelFactory is a new
 * coroutine.continuation ViewModelFactory over appComponent1's view-model providers, and
 * firebaseAnalyticsHelper comes from AppComponent2's appPreferences.
 */
package app.di;

import coroutine.continuation.ViewModelFactory;
import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui.MortgageNewDepositFixedTermFragment;

public final class MortgageNewDepositFixedTermFragmentMembersInjector implements AndroidInjector<MortgageNewDepositFixedTermFragment> {

    public final AppComponent2 appComponent;
    public final AppComponent appComponent1;

    public MortgageNewDepositFixedTermFragmentMembersInjector(
            AppComponent2 appComponent,
            AppComponent appComponent1) {
        this.appComponent = appComponent;
        this.appComponent1 = appComponent1;
    }

    @Override
    public final void inject(MortgageNewDepositFixedTermFragment instance) {
        // This is the coroutine.continuation ViewModelFactory, not MapViewModelFactory or
        // RemitViewModelFactory. A new one is created per inject call.
        instance.mViewModelFactory = new ViewModelFactory(appComponent1.viewModelProviders());
        instance.firebaseAnalyticsHelper = appComponent.appPreferences.get();
    }
}
