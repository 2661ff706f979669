/*
 * Fills three fields of an ATMReduceMaxAmountFragment when inject is called. Two of the values
 * come from screenComponent and one from appComponent's appPreferences provider.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.cylazo.ui.ATMReduceMaxAmountFragment;
import coroutine.continuation.ViewModelFactory;

public final class ATMReduceMaxAmountFragmentInjector implements AndroidInjector {
    public final AppComponent2 appComponent;
    public final AppComponent screenComponent;

    public ATMReduceMaxAmountFragmentInjector(AppComponent2 appComponent, AppComponent screenComponent) {
        this.appComponent = appComponent;
        this.screenComponent = screenComponent;
    }

    @Override
    public final void inject(Object target) {
        // Any other target type throws ClassCastException here, before a field is set.
        ATMReduceMaxAmountFragment instance = (ATMReduceMaxAmountFragment) target;
        // A new ViewModelFactory wraps viewModelProviders() on every inject call, so two fragments
        // never receive the same object from this line.
        instance.viewModelFactory = new ViewModelFactory(screenComponent.viewModelProviders());
        instance.fidoViewModelFactory = screenComponent.viewModelFactory();
        instance.firebaseAnalyticsHelper = appComponent.appPreferences.get();
    }
}
