/*
 * Sets three fields of a CTROtherBankRemitFinishFragment: a KotoraViewModelFactory over
 * viewModelProviders(), the result of appComponent.appPreferences.get(), and
 * screenComponent.viewModelFactory().
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTROtherBankRemitFinishFragment;
import app.ctr.KotoraViewModelFactory;

public final class CTROtherBankRemitFinishFragmentInjector implements AndroidInjector {
    public final AppComponent2 appComponent;
    public final AppComponent screenComponent;

    public CTROtherBankRemitFinishFragmentInjector(AppComponent2 appComponent, AppComponent screenComponent) {
        this.appComponent = appComponent;
        this.screenComponent = screenComponent;
    }

    @Override
    public final void inject(Object target) {
        // A target of another type throws ClassCastException here and leaves every field unset.
        CTROtherBankRemitFinishFragment instance = (CTROtherBankRemitFinishFragment) target;
        instance.mViewModelFactory = new KotoraViewModelFactory(screenComponent.viewModelProviders());
        // The provider is asked at call time, so each inject call fetches the value again.
        instance.mFireBaseAnalyticsHelper = appComponent.appPreferences.get();
        instance.mComponentViewModelFactory = screenComponent.viewModelFactory();
    }
}
