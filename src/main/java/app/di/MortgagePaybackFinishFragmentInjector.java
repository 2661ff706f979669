/*
 * Sets a MortgagePaybackFinishFragment's viewModelFactory to a new ViewModelFactory over the
 * activity component's view model providers. Its analyticsHelper is set to the app component's
 * appPreferences value. Both are fetched at the time inject runs.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui.MortgagePaybackFinishFragment;
import coroutine.continuation.ViewModelFactory;

/**
 * Members injector for {@link MortgagePaybackFinishFragment}.
 */
public final class MortgagePaybackFinishFragmentInjector implements AndroidInjector<MortgagePaybackFinishFragment> {
    public final AppComponent2 appComponent;
    public final AppComponent activityComponent;

    public MortgagePaybackFinishFragmentInjector(AppComponent2 appComponent, AppComponent activityComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public void inject(MortgagePaybackFinishFragment instance) {
        // A new factory is created on every inject call, so re-injecting replaces the previous
        // one.
        instance.viewModelFactory = new ViewModelFactory(activityComponent.viewModelProviders());
        instance.analyticsHelper = appComponent.appPreferences.get();
    }
}
