/*
 * Sets two fields of a MortgageMaturityHandlingSelectFragment: a new ViewModelFactory over
 * screenComponent.viewModelProviders(), and the value from appComponent.appPreferences.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui.MortgageMaturityHandlingSelectFragment;
import coroutine.continuation.ViewModelFactory;

public final class MortgageMaturityHandlingSelectFragmentInjector implements AndroidInjector {
    public final AppComponent2 appComponent;
    public final AppComponent screenComponent;

    public MortgageMaturityHandlingSelectFragmentInjector(AppComponent2 appComponent, AppComponent screenComponent) {
        this.appComponent = appComponent;
        this.screenComponent = screenComponent;
    }

    @Override
    public final void inject(Object target) {
        // Any other target type throws ClassCastException before either assignment.
        MortgageMaturityHandlingSelectFragment instance = (MortgageMaturityHandlingSelectFragment) target;
        // Unlike several other injectors here, this one never reads
        // screenComponent.viewModelFactory(); it uses only the wrapped providers.
        instance.mViewModelFactory = new ViewModelFactory(screenComponent.viewModelProviders());
        instance.mFireBaseAnalyticsHelper = appComponent.appPreferences.get();
    }
}
