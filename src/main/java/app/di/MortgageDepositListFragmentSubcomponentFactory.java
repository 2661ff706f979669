/*
 * Produces a MortgageDepositListFragmentInjector over the two stored components on each create
 * call, after rejecting a null fragment.
 */
package app.di;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui.MortgageDepositListFragment;

public final class MortgageDepositListFragmentSubcomponentFactory implements AndroidInjector.Factory<MortgageDepositListFragment> {
    public final AppComponent2 component;
    public final AppComponent module;

    public MortgageDepositListFragmentSubcomponentFactory(AppComponent2 appComponent2, AppComponent appComponent) {
        this.component = appComponent2;
        this.module = appComponent;
    }

    @Override
    public final AndroidInjector<MortgageDepositListFragment> create(MortgageDepositListFragment mortgageDepositListFragment) {
        // A null fragment throws NullPointerException. The fragment is not passed on here, because
        // the injector receives it again through inject.
        Preconditions.checkNotNull(mortgageDepositListFragment);
        return new MortgageDepositListFragmentInjector(this.component, this.module);
    }
}
