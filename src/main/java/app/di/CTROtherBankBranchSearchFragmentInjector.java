/*
 * Needs only AppComponent2. inject() casts the argument to CTROtherBankBranchSearchFragment and
 * sets mFireBaseAnalyticsHelper from appPreferences.get(); no view-model factory is injected.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTROtherBankBranchSearchFragment;

public final class CTROtherBankBranchSearchFragmentInjector implements AndroidInjector {
    public final AppComponent2 appComponent;

    public CTROtherBankBranchSearchFragmentInjector(AppComponent2 appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final void inject(Object injected) {
        // A wrong argument type throws ClassCastException here, before the field is written.
        CTROtherBankBranchSearchFragment cTROtherBankBranchSearchFragment = (CTROtherBankBranchSearchFragment) injected;
        cTROtherBankBranchSearchFragment.mFireBaseAnalyticsHelper = appComponent.appPreferences.get();
    }
}
