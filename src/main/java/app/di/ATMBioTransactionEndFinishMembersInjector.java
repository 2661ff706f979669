/*
 * Fills three fields of an ATMBioTransactionEndFinishFragment from the two components. It builds a
 * ViewModelFactory over AppComponent's viewModelProviders(), reads AppComponent2's appPreferences
 * provider, and takes AppComponent's viewModelFactory() result as is.
 */
package app.di;

import coroutine.continuation.ViewModelFactory;
import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.cylazo.ui.ATMBioTransactionEndFinishFragment;

public final class ATMBioTransactionEndFinishMembersInjector implements AndroidInjector {
    public final AppComponent2 component;
    public final AppComponent module;

    public ATMBioTransactionEndFinishMembersInjector(AppComponent2 appComponent, AppComponent provider) {
        this.component = appComponent;
        this.module = provider;
    }

    /**
     * Each call wraps viewModelProviders() in a new ViewModelFactory, so no two injected fragments
     * share that instance. The assignments run in order, so if a later provider call throws, the
     * earlier fields stay set.
     */
    @Override
    public final void inject(Object aTMBioTransactionEndFinishFragment) {
        ((ATMBioTransactionEndFinishFragment) aTMBioTransactionEndFinishFragment).mViewModelFactory = new ViewModelFactory(this.module.viewModelProviders());
        ((ATMBioTransactionEndFinishFragment) aTMBioTransactionEndFinishFragment).firebaseAnalyticsHelper = this.component.appPreferences.get();
        ((ATMBioTransactionEndFinishFragment) aTMBioTransactionEndFinishFragment).mComponentViewModelFactory = this.module.viewModelFactory();
    }
}
