/*
 * Injects an AccountDetailFragment from two components. fragmentComponent feeds a ViewModelFactory
 * through viewModelProviders(), while appComponent supplies firebaseAnalyticsHelper from
 * appPreferences.get() and prefManager from accountProvider.get().
 * fragmentComponent.viewModelFactory() is not used here.
 */
package app.di;

import coroutine.continuation.ViewModelFactory;
import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.AccountDetailFragment;

public final class AccountDetailFragmentInjector implements AndroidInjector {
    public final AppComponent2 appComponent;
    public final AppComponent fragmentComponent;

    public AccountDetailFragmentInjector(AppComponent2 appComponent, AppComponent fragmentComponent) {
        this.appComponent = appComponent;
        this.fragmentComponent = fragmentComponent;
    }

    @Override
    public final void inject(Object injected) {
        // A non-AccountDetailFragment argument throws ClassCastException here; null gets through
        // the cast and throws on the first assignment.
        AccountDetailFragment accountDetailFragment = (AccountDetailFragment) injected;
        // A new ViewModelFactory wraps viewModelProviders() each time inject() runs.
        accountDetailFragment.viewModelFactory = new ViewModelFactory(fragmentComponent.viewModelProviders());
        accountDetailFragment.firebaseAnalyticsHelper = appComponent.appPreferences.get();
        // prefManager is filled from appComponent.accountProvider.
        accountDetailFragment.prefManager = appComponent.accountProvider.get();
    }
}
