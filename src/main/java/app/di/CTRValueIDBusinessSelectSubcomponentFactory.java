/*
 * Creates a new CTRValueIDBusinessSelectMembersInjector per seed from the stored component and
 * module.
 */
package app.di;

import dagger.android.AndroidInjector;
import java.util.Objects;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRValueIDBusinessSelectFragment;

public final class CTRValueIDBusinessSelectSubcomponentFactory implements AndroidInjector.Factory {
  public final AppComponent2 component;
  public final AppComponent module;

  public CTRValueIDBusinessSelectSubcomponentFactory(AppComponent2 component, AppComponent module) {
    this.component = component;
    this.module = module;
  }

  @java.lang.Override
  public AndroidInjector create(Object seedInstance) {
    // The cast and null check are the seed's only use: a wrong type throws ClassCastException and
    // null throws NullPointerException.
    Objects.requireNonNull((CTRValueIDBusinessSelectFragment) seedInstance);
    return new CTRValueIDBusinessSelectMembersInjector(component, module);
  }
}
