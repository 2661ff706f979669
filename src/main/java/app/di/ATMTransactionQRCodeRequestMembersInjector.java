/*
 * Sets two fields on an ATMTransactionQRCodeRequestFragment. The first is a RemitViewModelFactory,
 * newly built from module.viewModelProviders() on each call. The second is the value from
 * component.appPreferences.get().
 */
package app.di;

import app.remit.history.RemitViewModelFactory;
import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.ATMTransactionQRCodeRequestFragment;

public final class ATMTransactionQRCodeRequestMembersInjector implements AndroidInjector {
  public final AppComponent2 component;
  public final AppComponent module;

  public ATMTransactionQRCodeRequestMembersInjector(AppComponent2 component, AppComponent module) {
    this.component = component;
    this.module = module;
  }

  /**
   * If the second step throws, the factory from the first step stays assigned. A wrong instance
   * type fails at the first cast.
   */
  @java.lang.Override
  public void inject(Object instance) {
    ((ATMTransactionQRCodeRequestFragment) instance).mViewModelFactory =
        new RemitViewModelFactory(
            module.viewModelProviders()
        );
    ((ATMTransactionQRCodeRequestFragment) instance).mFireBaseAnalyticsHelper =
        component.appPreferences.get();
  }
}
