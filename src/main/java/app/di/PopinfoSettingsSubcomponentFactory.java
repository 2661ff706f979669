/*
 * Returns a new PopinfoSettingsMembersInjector over the single AppComponent2 for each
 * PopinfoSettings seed.
 */
package app.di;

import dagger.android.AndroidInjector;
import java.util.Objects;
import jp.pellazo.jp_bank.dc.bankingapp.notification.ui.PopinfoSettings;

public final class PopinfoSettingsSubcomponentFactory implements AndroidInjector.Factory<PopinfoSettings> {
  public final AppComponent2 component;

  public PopinfoSettingsSubcomponentFactory(AppComponent2 component) {
    this.component = component;
  }

  @Override
  public AndroidInjector<PopinfoSettings> create(PopinfoSettings seedInstance) {
    // A null seed throws NullPointerException; a non-null seed is not passed to the injector.
    Objects.requireNonNull(seedInstance);
    return new PopinfoSettingsMembersInjector(component);
  }
}
