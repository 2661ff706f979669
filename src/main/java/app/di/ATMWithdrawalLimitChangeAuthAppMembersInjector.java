/*
 * Sets three fields on an ATMWithdrawalLimitChangeAuthAppFragment. viewModelFactory wraps
 * AppComponent's viewModelProviders() in a new ViewModelFactory, mComponentViewModelFactory is
 * AppComponent's viewModelFactory() result unwrapped, and mFireBaseAnalyticsHelper comes from
 * AppComponent2's appPreferences provider.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.ATMWithdrawalLimitChangeAuthAppFragment;
import coroutine.continuation.ViewModelFactory;

public final class ATMWithdrawalLimitChangeAuthAppMembersInjector implements AndroidInjector {
    public final AppComponent2 component;
    public final AppComponent module;

    public ATMWithdrawalLimitChangeAuthAppMembersInjector(AppComponent2 appComponent, AppComponent provider) {
        this.component = appComponent;
        this.module = provider;
    }

    /**
     * The argument is cast on every line, so an object of any other type throws ClassCastException
     * before the first field is written.
     */
    @Override
    public final void inject(Object aTMWithdrawalLimitChangeAuthAppFragment) {
        ((ATMWithdrawalLimitChangeAuthAppFragment) aTMWithdrawalLimitChangeAuthAppFragment).viewModelFactory = new ViewModelFactory(this.module.viewModelProviders());
        ((ATMWithdrawalLimitChangeAuthAppFragment) aTMWithdrawalLimitChangeAuthAppFragment).mComponentViewModelFactory = this.module.viewModelFactory();
        ((ATMWithdrawalLimitChangeAuthAppFragment) aTMWithdrawalLimitChangeAuthAppFragment).mFireBaseAnalyticsHelper = this.component.appPreferences.get();
    }
}
