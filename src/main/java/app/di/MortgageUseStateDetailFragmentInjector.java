/*
 * Sets the analyticsHelper field of a MortgageUseStateDetailFragment to the value from the held
 * component's appPreferences provider; it is the only field this injector touches.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui.MortgageUseStateDetailFragment;

public final class MortgageUseStateDetailFragmentInjector implements AndroidInjector<MortgageUseStateDetailFragment> {
    public final AppComponent2 component;

    public MortgageUseStateDetailFragmentInjector(AppComponent2 appComponent2) {
        this.component = appComponent2;
    }

    @Override
    public final void inject(MortgageUseStateDetailFragment mortgageUseStateDetailFragment) {
        mortgageUseStateDetailFragment.analyticsHelper = this.component.appPreferences.get();
    }
}
