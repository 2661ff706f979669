/*
 * Creates one ATMWithdrawalLimitedAccountListFragmentInjector per create call, and each one shares
 * the two component references this factory holds.
 */
package app.di;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.ATMWithdrawalLimitedAccountListFragment;

public final class ATMWithdrawalLimitedAccountListFragmentSubcomponentFactory implements AndroidInjector.Factory<ATMWithdrawalLimitedAccountListFragment> {
    public final AppComponent2 component;
    public final AppComponent module;

    public ATMWithdrawalLimitedAccountListFragmentSubcomponentFactory(AppComponent2 appComponent2, AppComponent appComponent) {
        this.component = appComponent2;
        this.module = appComponent;
    }

    @Override
    public final AndroidInjector<ATMWithdrawalLimitedAccountListFragment> create(ATMWithdrawalLimitedAccountListFragment fragment) {
        // Rejects a null fragment with NullPointerException. The checked object is not handed to
        // the injector, which gets the fragment later through inject.
        Preconditions.checkNotNull(fragment);
        return new ATMWithdrawalLimitedAccountListFragmentInjector(this.component, this.module);
    }
}
