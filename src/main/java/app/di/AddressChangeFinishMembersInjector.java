/*
 * Sets the firebaseAnalyticsHelper of an AddressChangeFinishFragment from
 * component.appPreferences.get(). Only the component is needed.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.zaltevex.ui.AddressChangeFinishFragment;

public final class AddressChangeFinishMembersInjector implements AndroidInjector {
  public final AppComponent2 component;

  public AddressChangeFinishMembersInjector(AppComponent2 component) {
    this.component = component;
  }

  /**
   * A wrong instance type throws ClassCastException before the getter is called.
   */
  @java.lang.Override
  public void inject(Object instance) {
    ((AddressChangeFinishFragment) instance).firebaseAnalyticsHelper =
        component.appPreferences.get();
  }
}
