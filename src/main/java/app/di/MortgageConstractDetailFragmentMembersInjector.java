/*
 * inject writes a single field, mFireBaseAnalyticsHelper, on MortgageConstractDetailFragment,
 * taking it from appComponent.appPreferences.get().
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui.MortgageConstractDetailFragment;

public final class MortgageConstractDetailFragmentMembersInjector implements AndroidInjector<MortgageConstractDetailFragment> {

    /**
     * The AppComponent2 that supplies appPreferences. It is final, so it is fixed for this
     * injector's lifetime.
     */
    public final AppComponent2 appComponent;

    public MortgageConstractDetailFragmentMembersInjector(AppComponent2 appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final void inject(MortgageConstractDetailFragment instance) {
        instance.mFireBaseAnalyticsHelper = appComponent.appPreferences.get();
    }
}
