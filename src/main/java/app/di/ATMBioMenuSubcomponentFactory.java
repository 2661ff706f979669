/*
 * Produces the injector for ATMBioMenuFragment and hands on the same component and module it was
 * built with.
 */
package app.di;

import dagger.android.AndroidInjector;
import java.util.Objects;
import jp.pellazo.jp_bank.dc.bankingapp.cylazo.ui.ATMBioMenuFragment;

public final class ATMBioMenuSubcomponentFactory implements AndroidInjector.Factory {
  public final AppComponent2 component;
  public final AppComponent module;

  public ATMBioMenuSubcomponentFactory(AppComponent2 component, AppComponent module) {
    this.component = component;
    this.module = module;
  }

  @java.lang.Override
  public AndroidInjector create(Object seedInstance) {
    // Checks the seed only: a wrong type throws ClassCastException and null throws
    // NullPointerException. The seed is not passed on.
    Objects.requireNonNull((ATMBioMenuFragment) seedInstance);
    return new ATMBioMenuMembersInjector(component, module);
  }
}
