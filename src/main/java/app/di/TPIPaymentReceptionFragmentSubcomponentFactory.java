/*
 * Pairs with TPIPaymentReceptionFragmentMembersInjector: each create call returns a new one of
 * those injectors over this factory's two components.
 */
package app.di;

import dagger.android.AndroidInjector;
import java.util.Objects;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPIPaymentReceptionFragment;

public final class TPIPaymentReceptionFragmentSubcomponentFactory implements AndroidInjector.Factory<TPIPaymentReceptionFragment> {
  public final AppComponent2 component;

  public final AppComponent holder;

  public TPIPaymentReceptionFragmentSubcomponentFactory(AppComponent2 component, AppComponent holder) {
    this.component = component;
    this.holder = holder;
  }

  @Override
  public AndroidInjector<TPIPaymentReceptionFragment> create(TPIPaymentReceptionFragment seedInstance) {
    // A null seed throws NullPointerException before the injector is built; a non-null seed is not
    // forwarded.
    Objects.requireNonNull(seedInstance);
    return new TPIPaymentReceptionFragmentMembersInjector(component, holder);
  }
}
