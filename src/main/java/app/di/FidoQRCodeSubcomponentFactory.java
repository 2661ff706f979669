/*
 * Hands out a new FidoQRCodeMembersInjector per create call, carrying this factory's component and
 * module.
 */
package app.di;

import dagger.android.AndroidInjector;
import java.util.Objects;
import jp.pellazo.jp_bank.dc.bankingapp.fido.ui.FidoQRCodeFragment;

public final class FidoQRCodeSubcomponentFactory implements AndroidInjector.Factory {
  public final AppComponent2 component;
  public final AppComponent module;

  public FidoQRCodeSubcomponentFactory(AppComponent2 component, AppComponent module) {
    this.component = component;
    this.module = module;
  }

  @java.lang.Override
  public AndroidInjector create(Object seedInstance) {
    // The seed is only checked: a wrong type throws ClassCastException and null throws
    // NullPointerException.
    Objects.requireNonNull((FidoQRCodeFragment) seedInstance);
    return new FidoQRCodeMembersInjector(component, module);
  }
}
