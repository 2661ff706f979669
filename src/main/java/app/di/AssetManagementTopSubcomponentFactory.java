/*
 * Creates a new AssetManagementTopMembersInjector for each seed, sharing this factory's component
 * and module. The seed is only checked, never stored.
 */
package app.di;

import dagger.android.AndroidInjector;
import java.util.Objects;
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.AssetManagementTopFragment;

public final class AssetManagementTopSubcomponentFactory implements AndroidInjector.Factory {
  public final AppComponent2 component;
  public final AppComponent module;

  public AssetManagementTopSubcomponentFactory(AppComponent2 component, AppComponent module) {
    this.component = component;
    this.module = module;
  }

  @java.lang.Override
  public AndroidInjector create(Object seedInstance) {
    // Wrong type throws ClassCastException; null throws NullPointerException.
    Objects.requireNonNull((AssetManagementTopFragment) seedInstance);
    return new AssetManagementTopMembersInjector(component, module);
  }
}
