/*
 * Returns a new CTRParentMembersInjector for each seed, built from the stored component and
 * module.
 */
package app.di;

import dagger.android.AndroidInjector;
import java.util.Objects;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRParentFragment;

public final class CTRParentSubcomponentFactory implements AndroidInjector.Factory {
  public final AppComponent2 component;
  public final AppComponent module;

  public CTRParentSubcomponentFactory(AppComponent2 component, AppComponent module) {
    this.component = component;
    this.module = module;
  }

  @java.lang.Override
  public AndroidInjector create(Object seedInstance) {
    // Seed check only: a wrong type gives ClassCastException and null gives NullPointerException.
    // The seed is dropped afterwards.
    Objects.requireNonNull((CTRParentFragment) seedInstance);
    return new CTRParentMembersInjector(component, module);
  }
}
