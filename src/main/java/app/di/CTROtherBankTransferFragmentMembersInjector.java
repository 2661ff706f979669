/*
 * Injects a CTROtherBankTransferFragment with two fields: a Kotora view model factory and the
 * analytics tracker from AppComponent2's appPreferences supplier.
 */
package app.di;

import app.ctr.KotoraViewModelFactory;
import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTROtherBankTransferFragment;

public final class CTROtherBankTransferFragmentMembersInjector implements AndroidInjector {
    public final AppComponent2 component;
    public final AppComponent module;

    public CTROtherBankTransferFragmentMembersInjector(AppComponent2 component, AppComponent module) {
        this.component = component;
        this.module = module;
    }

    @Override
    public final void inject(Object instance) {
        final CTROtherBankTransferFragment target = (CTROtherBankTransferFragment) instance;
        // A new KotoraViewModelFactory is built on each call over the providers returned by
        // viewModelProviders.
        target.mViewModelFactory = new KotoraViewModelFactory(this.module.viewModelProviders());
        target.mFireBaseAnalyticsHelper = this.component.appPreferences.get();
    }
}
