/*
 * Prepares a CTROtherBankSearchResultSelectFragment. Its viewModelFactory field gets a
 * KotoraViewModelFactory over the activity component's viewModelProviders(), and analyticsHelper
 * gets the value appComponent.appPreferences supplies.
 */
package app.di;

import app.ctr.KotoraViewModelFactory;
import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTROtherBankSearchResultSelectFragment;

public final class CTROtherBankSearchResultSelectMembersInjector implements AndroidInjector<Object> {
    public final AppComponent2 appComponent;
    public final AppComponent activityModule;

    public CTROtherBankSearchResultSelectMembersInjector(AppComponent2 appComponent, AppComponent activityModule) {
        this.appComponent = appComponent;
        this.activityModule = activityModule;
    }

    /**
     * A fresh KotoraViewModelFactory is made on each call. The cast means only a
     * CTROtherBankSearchResultSelectFragment is accepted; any other type throws
     * ClassCastException.
     */
    @Override
    public final void inject(Object obj) {
        CTROtherBankSearchResultSelectFragment instance = (CTROtherBankSearchResultSelectFragment) obj;
        instance.viewModelFactory = new KotoraViewModelFactory(this.activityModule.viewModelProviders());
        instance.analyticsHelper = this.appComponent.appPreferences.get();
    }
}
