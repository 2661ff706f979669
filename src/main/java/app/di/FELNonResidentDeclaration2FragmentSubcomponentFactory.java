/*
 * Builds a new FELNonResidentDeclaration2FragmentInjector over both stored components on each
 * create call for a FELNonResidentDeclaration2Fragment.
 */
package app.di;

import dagger.android.AndroidInjector;
import java.util.Objects;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.FELNonResidentDeclaration2Fragment;

public final class FELNonResidentDeclaration2FragmentSubcomponentFactory implements AndroidInjector.Factory<FELNonResidentDeclaration2Fragment> {
  public final AppComponent2 component;

  public final AppComponent holder;

  public FELNonResidentDeclaration2FragmentSubcomponentFactory(AppComponent2 component,
      AppComponent holder) {
    this.component = component;
    this.holder = holder;
  }

  @Override
  public AndroidInjector<FELNonResidentDeclaration2Fragment> create(
      FELNonResidentDeclaration2Fragment seedInstance) {
    // The seed is checked but not forwarded; passing null throws NullPointerException before the
    // injector is constructed.
    Objects.requireNonNull(seedInstance);
    return new FELNonResidentDeclaration2FragmentInjector(component, holder);
  }
}
