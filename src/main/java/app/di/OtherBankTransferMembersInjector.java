/*
 * Sets two fields of an OtherBankTransferFragment: a RemitViewModelFactory created anew from
 * module.viewModelProviders(), then mFireBaseAnalyticsHelper from component.appPreferences.get().
 */
package app.di;

import app.remit.history.RemitViewModelFactory;
import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.OtherBankTransferFragment;

public final class OtherBankTransferMembersInjector implements AndroidInjector {
  public final AppComponent2 component;
  public final AppComponent module;

  public OtherBankTransferMembersInjector(AppComponent2 component, AppComponent module) {
    this.component = component;
    this.module = module;
  }

  /**
   * A wrong instance type fails at the first cast, before anything is built. A failure in the
   * second step leaves the factory already set.
   */
  @java.lang.Override
  public void inject(Object instance) {
    ((OtherBankTransferFragment) instance).mViewModelFactory =
        new RemitViewModelFactory(
            module.viewModelProviders()
        );
    ((OtherBankTransferFragment) instance).mFireBaseAnalyticsHelper =
        component.appPreferences.get();
  }
}
