/*
 * Makes one MortgageDepositConfirmMembersInjector per create call from the stored component and
 * module.
 */
package app.di;

import dagger.android.AndroidInjector;
import java.util.Objects;
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui.MortgageDepositConfirmFragment;

public final class MortgageDepositConfirmSubcomponentFactory implements AndroidInjector.Factory {
  public final AppComponent2 component;
  public final AppComponent module;

  public MortgageDepositConfirmSubcomponentFactory(AppComponent2 component, AppComponent module) {
    this.component = component;
    this.module = module;
  }

  @java.lang.Override
  public AndroidInjector create(Object seedInstance) {
    // A seed of the wrong type throws ClassCastException and null throws NullPointerException. A
    // valid seed is checked and then dropped.
    Objects.requireNonNull((MortgageDepositConfirmFragment) seedInstance);
    return new MortgageDepositConfirmMembersInjector(component, module);
  }
}
