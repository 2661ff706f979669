/*
 * Returns a new InvestmentValueDirectFragmentInjector for each create call, built from the first
 * component only. The fragment argument is null-checked, throwing NullPointerException if it is
 * absent, and then dropped.
 */
package app.di;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.InvestmentValueDirectFragment;

public final class InvestmentValueDirectFragmentSubcomponentFactory implements AndroidInjector.Factory<InvestmentValueDirectFragment> {
    public final AppComponent2 component;

    public InvestmentValueDirectFragmentSubcomponentFactory(AppComponent2 appComponent2, AppComponent appComponent) {
        this.component = appComponent2;
    }

    @Override
    public final AndroidInjector<InvestmentValueDirectFragment> create(InvestmentValueDirectFragment investmentValueDirectFragment) {
        Preconditions.checkNotNull(investmentValueDirectFragment);
        return new InvestmentValueDirectFragmentInjector(this.component);
    }
}
