/*
 * Gives an InvestmentValueDirectFragment the value of the held component's appPreferences
 * provider, which is the only field it injects. get() is called again on each inject.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.InvestmentValueDirectFragment;

public final class InvestmentValueDirectFragmentInjector implements AndroidInjector<InvestmentValueDirectFragment> {
    public final AppComponent2 component;

    public InvestmentValueDirectFragmentInjector(AppComponent2 appComponent2) {
        this.component = appComponent2;
    }

    @Override
    public final void inject(InvestmentValueDirectFragment investmentValueDirectFragment) {
        investmentValueDirectFragment.firebaseAnalyticsHelper = this.component.appPreferences.get();
    }
}
