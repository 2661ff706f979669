/*
 * Supplies CTROtherBankDetailConfirmFragmentInjector instances, each built from the AppComponent2
 * and AppComponent passed to this factory's constructor.
 */
package app.di;

import dagger.android.AndroidInjector;
import java.util.Objects;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTROtherBankDetailConfirmFragment;

public final class CTROtherBankDetailConfirmFragmentSubcomponentFactory implements AndroidInjector.Factory<CTROtherBankDetailConfirmFragment> {
  public final AppComponent2 component;

  public final AppComponent holder;

  public CTROtherBankDetailConfirmFragmentSubcomponentFactory(AppComponent2 component,
      AppComponent holder) {
    this.component = component;
    this.holder = holder;
  }

  @Override
  public AndroidInjector<CTROtherBankDetailConfirmFragment> create(
      CTROtherBankDetailConfirmFragment seedInstance) {
    // A null seed throws NullPointerException; otherwise the seed is not forwarded and a fresh
    // injector is returned per call.
    Objects.requireNonNull(seedInstance);
    return new CTROtherBankDetailConfirmFragmentInjector(component, holder);
  }
}
