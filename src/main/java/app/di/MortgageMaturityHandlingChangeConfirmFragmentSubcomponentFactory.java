/*
 * Builds a new MortgageMaturityHandlingChangeConfirmFragmentInjector over both stored components
 * on every create call for a MortgageMaturityHandlingChangeConfirmFragment.
 */
package app.di;

import dagger.android.AndroidInjector;
import java.util.Objects;
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui.MortgageMaturityHandlingChangeConfirmFragment;

public final class MortgageMaturityHandlingChangeConfirmFragmentSubcomponentFactory implements AndroidInjector.Factory<MortgageMaturityHandlingChangeConfirmFragment> {
  public final AppComponent2 component;

  public final AppComponent holder;

  public MortgageMaturityHandlingChangeConfirmFragmentSubcomponentFactory(AppComponent2 component,
      AppComponent holder) {
    this.component = component;
    this.holder = holder;
  }

  @Override
  public AndroidInjector<MortgageMaturityHandlingChangeConfirmFragment> create(
      MortgageMaturityHandlingChangeConfirmFragment seedInstance) {
    // The seed serves only as a null check; null throws NullPointerException before any injector
    // is built, and a non-null seed is not forwarded.
    Objects.requireNonNull(seedInstance);
    return new MortgageMaturityHandlingChangeConfirmFragmentInjector(component, holder);
  }
}
