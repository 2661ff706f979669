package app.di;

import coroutine.continuation.ViewModelFactory;
import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui.MortgageNewDepositFragment;

/**
 * Fills the view model factories and the analytics helper of MortgageNewDepositFragment.
 */
public final class MortgageNewDepositFragmentMembersInjector implements AndroidInjector {
    public final AppComponent2 component;
    public final AppComponent module;

    public MortgageNewDepositFragmentMembersInjector(AppComponent2 component, AppComponent module) {
        this.component = component;
        this.module = module;
    }

    @Override
    public final void inject(Object instance) {
        final MortgageNewDepositFragment target = (MortgageNewDepositFragment) instance;
        // A null instance gets through the cast and then fails with an NPE here. Each call builds
        // a new ViewModelFactory.
        target.mViewModelFactory = new ViewModelFactory(this.module.viewModelProviders());
        target.mFireBaseAnalyticsHelper = this.component.appPreferences.get();
        target.mComponentViewModelFactory = this.module.viewModelFactory();
    }
}
