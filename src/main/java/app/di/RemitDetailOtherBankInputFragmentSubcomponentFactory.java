/*
 * Produces a new RemitDetailOtherBankInputFragmentInjector over the two stored components on each
 * create call for a RemitDetailOtherBankInputFragment.
 */
package app.di;

import dagger.android.AndroidInjector;
import java.util.Objects;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitDetailOtherBankInputFragment;

public final class RemitDetailOtherBankInputFragmentSubcomponentFactory implements AndroidInjector.Factory<RemitDetailOtherBankInputFragment> {
  public final AppComponent2 component;

  public final AppComponent holder;

  public RemitDetailOtherBankInputFragmentSubcomponentFactory(AppComponent2 component,
      AppComponent holder) {
    this.component = component;
    this.holder = holder;
  }

  @Override
  public AndroidInjector<RemitDetailOtherBankInputFragment> create(
      RemitDetailOtherBankInputFragment seedInstance) {
    // The seed is only null-checked; null throws NullPointerException and stops creation, while a
    // non-null seed is not forwarded to the injector.
    Objects.requireNonNull(seedInstance);
    return new RemitDetailOtherBankInputFragmentInjector(component, holder);
  }
}
