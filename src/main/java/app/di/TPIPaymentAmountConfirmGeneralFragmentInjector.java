/*
 * Sets a TPIPaymentAmountConfirmGeneralFragment's mViewModelFactory and firebaseAnalyticsHelper
 * during inject. The factory comes from the activity component and the other value from
 * appPreferences on AppComponent2.
 */
package app.di;

import dagger.android.AndroidInjector;
import app.remit.history.RemitViewModelFactory;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPIPaymentAmountConfirmGeneralFragment;

public final class TPIPaymentAmountConfirmGeneralFragmentInjector implements AndroidInjector<TPIPaymentAmountConfirmGeneralFragment> {
  public final AppComponent2 appComponent;

  public final AppComponent activityComponent;

  public TPIPaymentAmountConfirmGeneralFragmentInjector(
      AppComponent2 appComponent,
      AppComponent activityComponent) {
    this.appComponent = appComponent;

    this.activityComponent = activityComponent;
  }

  @Override
  public void inject(TPIPaymentAmountConfirmGeneralFragment instance) {
    // viewModelProviders() is called and wrapped in a new RemitViewModelFactory each time, so no
    // factory object is shared between injected fragments.
    instance.mViewModelFactory = new RemitViewModelFactory(activityComponent.viewModelProviders());
    instance.firebaseAnalyticsHelper = appComponent.appPreferences.get();
  }
}
