/*
 * Creates a new MPPPageTransferTotalFinalConfirmMembersInjector for each seed, passing along the
 * component and module given to this factory.
 */
package app.di;

import dagger.android.AndroidInjector;
import java.util.Objects;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.MPPPageTransferTotalFinalConfirmFragment;

public final class MPPPageTransferTotalFinalConfirmSubcomponentFactory implements AndroidInjector.Factory {
  public final AppComponent2 component;
  public final AppComponent module;

  public MPPPageTransferTotalFinalConfirmSubcomponentFactory(AppComponent2 component,
      AppComponent module) {
    this.component = component;
    this.module = module;
  }

  @java.lang.Override
  public AndroidInjector create(Object seedInstance) {
    // Checks the seed only: a non-matching type throws ClassCastException and null throws
    // NullPointerException, both before any injector is built.
    Objects.requireNonNull((MPPPageTransferTotalFinalConfirmFragment) seedInstance);
    return new MPPPageTransferTotalFinalConfirmMembersInjector(component, module);
  }
}
