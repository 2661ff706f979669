/*
 * Sets only mFireBaseAnalyticsHelper on a PublicMoneyQRUseGuideFragment, from
 * component.appPreferences.get(). It holds the component alone and no module.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.PublicMoneyQRUseGuideFragment;

public final class PublicMoneyQRUseGuideMembersInjector implements AndroidInjector {
  public final AppComponent2 component;

  public PublicMoneyQRUseGuideMembersInjector(AppComponent2 component) {
    this.component = component;
  }

  /**
   * A non-matching instance throws ClassCastException before the getter runs.
   */
  @java.lang.Override
  public void inject(Object instance) {
    ((PublicMoneyQRUseGuideFragment) instance).mFireBaseAnalyticsHelper =
        component.appPreferences.get();
  }
}
