/*
 * Pairs with TellerTabletContentConfirmFragmentMembersInjector, returning a new one over this
 * factory's two components for each TellerTabletContentConfirmFragment seed.
 */
package app.di;

import dagger.android.AndroidInjector;
import java.util.Objects;
import jp.pellazo.jp_bank.dc.bankingapp.register.ui.TellerTabletContentConfirmFragment;

public final class TellerTabletContentConfirmFragmentSubcomponentFactory implements AndroidInjector.Factory<TellerTabletContentConfirmFragment> {
  public final AppComponent2 component;

  public final AppComponent holder;

  public TellerTabletContentConfirmFragmentSubcomponentFactory(AppComponent2 component,
      AppComponent holder) {
    this.component = component;
    this.holder = holder;
  }

  @Override
  public AndroidInjector<TellerTabletContentConfirmFragment> create(
      TellerTabletContentConfirmFragment seedInstance) {
    // The seed is checked and not forwarded; a null seed throws NullPointerException and no
    // injector is created.
    Objects.requireNonNull(seedInstance);
    return new TellerTabletContentConfirmFragmentMembersInjector(component, holder);
  }
}
