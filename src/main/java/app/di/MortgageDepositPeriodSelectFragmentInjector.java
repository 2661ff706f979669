/*
 * Sets two fields on a MortgageDepositPeriodSelectFragment: first viewModelFactory, a new
 * ViewModelFactory over fragmentComponent.viewModelProviders(), then analyticsHelper from
 * appComponent.appPreferences.get(). fragmentComponent.viewModelFactory() is not injected.
 */
package app.di;

import coroutine.continuation.ViewModelFactory;
import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui.MortgageDepositPeriodSelectFragment;

public final class MortgageDepositPeriodSelectFragmentInjector implements AndroidInjector {
    public final AppComponent2 appComponent;
    public final AppComponent fragmentComponent;

    public MortgageDepositPeriodSelectFragmentInjector(AppComponent2 appComponent,
        AppComponent fragmentComponent) {
        this.appComponent = appComponent;
        this.fragmentComponent = fragmentComponent;
    }

    @Override
    public final void inject(Object injected) {
        MortgageDepositPeriodSelectFragment mortgageDepositPeriodSelectFragment = (MortgageDepositPeriodSelectFragment) injected;
        // This is rebuilt on each inject(). A wrong argument type has already thrown
        // ClassCastException at the cast above, and null throws here.
        mortgageDepositPeriodSelectFragment.viewModelFactory = new ViewModelFactory(fragmentComponent.viewModelProviders());
        mortgageDepositPeriodSelectFragment.analyticsHelper = appComponent.appPreferences.get();
    }
}
