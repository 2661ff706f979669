/*
 * Injects a MortgageDepositAmountInputFragment with three fields: the analytics tracker from
 * AppComponent2, and a coroutine.continuation ViewModelFactory plus a component view model factory
 * from the module.
 */
package app.di;

import coroutine.continuation.ViewModelFactory;
import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui.MortgageDepositAmountInputFragment;

public final class MortgageDepositAmountInputFragmentMembersInjector implements AndroidInjector {
    public final AppComponent2 component;
    public final AppComponent module;

    public MortgageDepositAmountInputFragmentMembersInjector(AppComponent2 component, AppComponent module) {
        this.component = component;
        this.module = module;
    }

    @Override
    public final void inject(Object instance) {
        // A wrong type throws ClassCastException, and a null instance passes the cast but throws
        // NullPointerException at the first field write.
        final MortgageDepositAmountInputFragment target = (MortgageDepositAmountInputFragment) instance;
        target.mFireBaseAnalyticsHelper = this.component.appPreferences.get();
        // Each call builds a new ViewModelFactory, so factories are never shared between
        // fragments.
        target.mViewModelFactory = new ViewModelFactory(this.module.viewModelProviders());
        // The component factory comes from the module's viewModelFactory rather than from
        // viewModelProviders.
        target.mComponentViewModelFactory = this.module.viewModelFactory();
    }
}
