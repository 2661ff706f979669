/*
 * Injects a TPPPaperlessTransferFromChangeFragment. It calls viewModelFactory(), checks the
 * instance, then sets mViewModelFactory to a new RemitViewModelFactory over viewModelProviders()
 * and mFireBaseAnalyticsHelper from appComponent.appPreferences.
 */
package app.di;

import app.remit.history.RemitViewModelFactory;
import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPPPaperlessTransferFromChangeFragment;

public final class TPPPaperlessTransferFromChangeMembersInjector implements AndroidInjector<Object> {
    public final AppComponent2 appComponent;
    public final AppComponent activityModule;

    public TPPPaperlessTransferFromChangeMembersInjector(AppComponent2 appComponent, AppComponent activityModule) {
        this.appComponent = appComponent;
        this.activityModule = activityModule;
    }

    @Override
    public final void inject(Object obj) {
        TPPPaperlessTransferFromChangeFragment instance = (TPPPaperlessTransferFromChangeFragment) obj;
        // viewModelFactory() runs before the null check, so it runs even when the fragment is
        // null. Its return value is not assigned.
        this.activityModule.viewModelFactory();
        // throws on null
        instance.getClass();
        // A null fragment has already thrown above, so both fields are set only on a real
        // instance.
        instance.mViewModelFactory = new RemitViewModelFactory(this.activityModule.viewModelProviders());
        instance.mFireBaseAnalyticsHelper = this.appComponent.appPreferences.get();
    }
}
