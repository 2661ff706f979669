/*
 * Hands out a new CTRDetailConfirmFragmentInjector over the stored components on each create call
 * for a CTRDetailConfirmFragment.
 */
package app.di;

import dagger.android.AndroidInjector;
import java.util.Objects;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRDetailConfirmFragment;

public final class CTRDetailConfirmFragmentSubcomponentFactory implements AndroidInjector.Factory<CTRDetailConfirmFragment> {
  public final AppComponent2 component;

  public final AppComponent holder;

  public CTRDetailConfirmFragmentSubcomponentFactory(AppComponent2 component, AppComponent holder) {
    this.component = component;
    this.holder = holder;
  }

  @Override
  public AndroidInjector<CTRDetailConfirmFragment> create(CTRDetailConfirmFragment seedInstance) {
    // The seed is only null-checked here; a null seed throws NullPointerException and no injector
    // is built.
    Objects.requireNonNull(seedInstance);
    return new CTRDetailConfirmFragmentInjector(component, holder);
  }
}
