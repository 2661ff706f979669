/*
 * Injects an ATMWithdrawalLimitedAccountListFragment with three values taken from the two
 * components passed in at construction. They are a wrapped providers factory, the module's own
 * viewModelFactory(), and the value of the other component's appPreferences provider.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.ATMWithdrawalLimitedAccountListFragment;
import coroutine.continuation.ViewModelFactory;

public final class ATMWithdrawalLimitedAccountListFragmentInjector implements AndroidInjector<ATMWithdrawalLimitedAccountListFragment> {
    public final AppComponent2 component;
    public final AppComponent module;

    public ATMWithdrawalLimitedAccountListFragmentInjector(AppComponent2 appComponent2, AppComponent appComponent) {
        this.component = appComponent2;
        this.module = appComponent;
    }

    @Override
    public final void inject(ATMWithdrawalLimitedAccountListFragment fragment) {
        // A new ViewModelFactory is built over viewModelProviders() per call.
        // CTROneTimePasswordInputFragment uses the same type.
        fragment.viewModelFactory = new ViewModelFactory(this.module.viewModelProviders());
        // This factory is separate from the wrapped one above; the module returns it as is, with
        // no wrapping.
        fragment.mComponentViewModelFactory = this.module.viewModelFactory();
        fragment.mFireBaseAnalyticsHelper = this.component.appPreferences.get();
    }
}
