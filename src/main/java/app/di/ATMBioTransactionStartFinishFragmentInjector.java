/*
 * Fills three fields of an ATMBioTransactionStartFinishFragment from the two components held since
 * construction. They are a new ViewModelFactory over the module's viewModelProviders(), the
 * module's viewModelFactory(), and the value of the component's appPreferences provider.
 */
package app.di;

import coroutine.continuation.ViewModelFactory;
import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.cylazo.ui.ATMBioTransactionStartFinishFragment;

public final class ATMBioTransactionStartFinishFragmentInjector implements AndroidInjector<ATMBioTransactionStartFinishFragment> {
    public final AppComponent2 component;
    public final AppComponent module;

    public ATMBioTransactionStartFinishFragmentInjector(AppComponent2 appComponent2, AppComponent appComponent) {
        this.component = appComponent2;
        this.module = appComponent;
    }

    @Override
    public final void inject(ATMBioTransactionStartFinishFragment fragment) {
        // Each inject call wraps the providers in a fresh factory, so two injected fragments never
        // share this factory instance.
        fragment.mViewModelFactory = new ViewModelFactory(this.module.viewModelProviders());
        fragment.firebaseAnalyticsHelper = this.component.appPreferences.get();
        fragment.mComponentViewModelFactory = this.module.viewModelFactory();
    }
}
