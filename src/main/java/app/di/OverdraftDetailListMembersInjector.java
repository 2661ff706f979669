/*
 * Injects an OverdraftDetailListFragment with an OverdraftViewModelFactory built over
 * AppComponent's viewModelProviders(), and with the value from AppComponent2's appPreferences
 * provider.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.overdraft.ui.OverdraftDetailListFragment;
import overdraft.OverdraftViewModelFactory;

public final class OverdraftDetailListMembersInjector implements AndroidInjector {
    public final AppComponent2 component;
    public final AppComponent module;

    public OverdraftDetailListMembersInjector(AppComponent2 appComponent, AppComponent provider) {
        this.component = appComponent;
        this.module = provider;
    }

    /**
     * A fresh OverdraftViewModelFactory is made on each call. Because the factory is assigned
     * before the provider is read, it stays set if the provider throws.
     */
    @Override
    public final void inject(Object overdraftDetailListFragment) {
        ((OverdraftDetailListFragment) overdraftDetailListFragment).mViewModelFactory = new OverdraftViewModelFactory(this.module.viewModelProviders());
        ((OverdraftDetailListFragment) overdraftDetailListFragment).firebaseAnalyticsHelper = this.component.appPreferences.get();
    }
}
