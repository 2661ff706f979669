/*
 * Creates a new ATMTransactionQRCodeRequestMembersInjector for each seed, sharing this factory's
 * component and module.
 */
package app.di;

import dagger.android.AndroidInjector;
import java.util.Objects;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.ATMTransactionQRCodeRequestFragment;

public final class ATMTransactionQRCodeRequestSubcomponentFactory implements AndroidInjector.Factory {
  public final AppComponent2 component;
  public final AppComponent module;

  public ATMTransactionQRCodeRequestSubcomponentFactory(AppComponent2 component, AppComponent module) {
    this.component = component;
    this.module = module;
  }

  @java.lang.Override
  public AndroidInjector create(Object seedInstance) {
    // Validates the seed only: a wrong type throws ClassCastException and null throws
    // NullPointerException, so no injector is created for either.
    Objects.requireNonNull((ATMTransactionQRCodeRequestFragment) seedInstance);
    return new ATMTransactionQRCodeRequestMembersInjector(component, module);
  }
}
