/*
 * Gives a PopinfoSettings its dispatchingActivityInjector from component.activityInjector() and
 * its firebaseAnalyticsHelper from component.appPreferences, using AppComponent2 alone.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.notification.ui.PopinfoSettings;

public final class PopinfoSettingsMembersInjector implements AndroidInjector<PopinfoSettings> {
  public final AppComponent2 component;

  public PopinfoSettingsMembersInjector(AppComponent2 component) {
    this.component = component;
  }

  @Override
  public void inject(PopinfoSettings instance) {
    // A null instance throws NullPointerException here, after activityInjector() has run.
    instance.dispatchingActivityInjector = this.component.activityInjector();
    instance.firebaseAnalyticsHelper = this.component.appPreferences.get();
  }
}
