/*
 * Produces a new MortgagePaybackConfirmMembersInjector for each seed, reusing this factory's
 * component and module.
 */
package app.di;

import dagger.android.AndroidInjector;
import java.util.Objects;
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui.MortgagePaybackConfirmFragment;

public final class MortgagePaybackConfirmSubcomponentFactory implements AndroidInjector.Factory {
  public final AppComponent2 component;
  public final AppComponent module;

  public MortgagePaybackConfirmSubcomponentFactory(AppComponent2 component, AppComponent module) {
    this.component = component;
    this.module = module;
  }

  @java.lang.Override
  public AndroidInjector create(Object seedInstance) {
    // Only validates the seed: a wrong type throws ClassCastException and null throws
    // NullPointerException. The injector never receives the seed.
    Objects.requireNonNull((MortgagePaybackConfirmFragment) seedInstance);
    return new MortgagePaybackConfirmMembersInjector(component, module);
  }
}
