/*
 * Fills an ATMBioTransactionStartFragment's three fields when inject runs. It reads appPreferences
 * from AppComponent2, and viewModelProviders() and viewModelFactory() from AppComponent. Both
 * components are fixed at construction and read only inside inject.
 */
package app.di;

import dagger.android.AndroidInjector;
import coroutine.continuation.ViewModelFactory;
import jp.pellazo.jp_bank.dc.bankingapp.cylazo.ui.ATMBioTransactionStartFragment;

public final class ATMBioTransactionStartFragmentInjector implements AndroidInjector<ATMBioTransactionStartFragment> {
  public final AppComponent2 appComponent;

  public final AppComponent activityComponent;

  public ATMBioTransactionStartFragmentInjector(
      AppComponent2 appComponent,
      AppComponent activityComponent) {
    this.appComponent = appComponent;

    this.activityComponent = activityComponent;
  }

  @Override
  public void inject(ATMBioTransactionStartFragment instance) {
    // A new ViewModelFactory is built on every inject call, so fragments injected separately each
    // get their own wrapper.
    instance.mViewModelFactory = new ViewModelFactory(activityComponent.viewModelProviders());
    instance.firebaseAnalyticsHelper = appComponent.appPreferences.get();
    instance.mFidoViewModelFactory = activityComponent.viewModelFactory();
  }
}
