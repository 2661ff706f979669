/*
 * Injects three fields into a MortgageDepositFinishedFragment from the two components given at
 * construction. They are a new ViewModelFactory wrapping the module's viewModelProviders(), the
 * value of the component's appPreferences provider, and the module's viewModelFactory().
 */
package app.di;

import coroutine.continuation.ViewModelFactory;
import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui.MortgageDepositFinishedFragment;

public final class MortgageDepositFinishedFragmentInjector implements AndroidInjector<MortgageDepositFinishedFragment> {
    public final AppComponent2 component;
    public final AppComponent module;

    public MortgageDepositFinishedFragmentInjector(AppComponent2 appComponent2, AppComponent appComponent) {
        this.component = appComponent2;
        this.module = appComponent;
    }

    @Override
    public final void inject(MortgageDepositFinishedFragment mortgageDepositFinishedFragment) {
        // The wrapper is rebuilt on every inject call, so each fragment gets its own factory over
        // whatever viewModelProviders() returns at that moment.
        mortgageDepositFinishedFragment.viewModelFactory = new ViewModelFactory(this.module.viewModelProviders());
        mortgageDepositFinishedFragment.fireBaseAnalyticsHelper = this.component.appPreferences.get();
        mortgageDepositFinishedFragment.componentViewModelFactory = this.module.viewModelFactory();
    }
}
