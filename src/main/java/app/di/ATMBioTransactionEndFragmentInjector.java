/*
 * Fills an ATMBioTransactionEndFragment's fields from two components when inject is called.
 * mViewModelFactory gets a fresh ViewModelFactory built over the activity component's view model
 * providers. firebaseAnalyticsHelper gets a value drawn from the app component's appPreferences
 * provider.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.cylazo.ui.ATMBioTransactionEndFragment;
import coroutine.continuation.ViewModelFactory;

/**
 * Members injector for {@link ATMBioTransactionEndFragment}.
 */
public final class ATMBioTransactionEndFragmentInjector implements AndroidInjector<ATMBioTransactionEndFragment> {
    public final AppComponent2 appComponent;
    public final AppComponent activityComponent;

    public ATMBioTransactionEndFragmentInjector(AppComponent2 appComponent, AppComponent activityComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public void inject(ATMBioTransactionEndFragment instance) {
        // A new factory is built on every inject call, so injecting the same fragment again
        // replaces its earlier factory.
        instance.mViewModelFactory = new ViewModelFactory(activityComponent.viewModelProviders());
        instance.firebaseAnalyticsHelper = appComponent.appPreferences.get();
    }
}
