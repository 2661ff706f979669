/*
 * Makes a new CTRTelMailRegistFinishMembersInjector per create call, sharing the component and
 * module this factory was given.
 */
package app.di;

import dagger.android.AndroidInjector;
import java.util.Objects;
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.CTRTelMailRegistFinishFragment;

public final class CTRTelMailRegistFinishSubcomponentFactory implements AndroidInjector.Factory {
  public final AppComponent2 component;
  public final AppComponent module;

  public CTRTelMailRegistFinishSubcomponentFactory(AppComponent2 component, AppComponent module) {
    this.component = component;
    this.module = module;
  }

  @java.lang.Override
  public AndroidInjector create(Object seedInstance) {
    // Rejects a seed of the wrong type with ClassCastException and a null one with
    // NullPointerException. Otherwise the seed is unused.
    Objects.requireNonNull((CTRTelMailRegistFinishFragment) seedInstance);
    return new CTRTelMailRegistFinishMembersInjector(component, module);
  }
}
