/*
 * Sets the firebaseAnalyticsHelper of a TPIPaymentAccountNoConfirmDT0040Fragment from
 * component.appPreferences.get(). This is its single injected field, and the class keeps only the
 * component.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPIPaymentAccountNoConfirmDT0040Fragment;

public final class TPIPaymentAccountNoConfirmMembersInjector implements AndroidInjector {
  public final AppComponent2 component;

  public TPIPaymentAccountNoConfirmMembersInjector(AppComponent2 component) {
    this.component = component;
  }

  /**
   * Another instance type throws ClassCastException before the getter is called.
   */
  @java.lang.Override
  public void inject(Object instance) {
    ((TPIPaymentAccountNoConfirmDT0040Fragment) instance).firebaseAnalyticsHelper =
        component.appPreferences.get();
  }
}
