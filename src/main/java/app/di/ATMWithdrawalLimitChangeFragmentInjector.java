/*
 * Sets two fields on an ATMWithdrawalLimitChangeFragment when inject runs. viewModelFactory
 * becomes a new ViewModelFactory over the activity component's view model providers.
 * mFireBaseAnalyticsHelper is taken from the app component's appPreferences provider at that
 * moment.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.ATMWithdrawalLimitChangeFragment;
import coroutine.continuation.ViewModelFactory;

/**
 * Members injector for {@link ATMWithdrawalLimitChangeFragment}.
 */
public final class ATMWithdrawalLimitChangeFragmentInjector implements AndroidInjector<ATMWithdrawalLimitChangeFragment> {
    public final AppComponent2 appComponent;
    public final AppComponent activityComponent;

    public ATMWithdrawalLimitChangeFragmentInjector(AppComponent2 appComponent, AppComponent activityComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public void inject(ATMWithdrawalLimitChangeFragment instance) {
        // Built anew on each call; nothing is cached on this injector between injections.
        instance.viewModelFactory = new ViewModelFactory(activityComponent.viewModelProviders());
        instance.mFireBaseAnalyticsHelper = appComponent.appPreferences.get();
    }
}
