/*
 * Creates a CTRServiceIntroduceFragmentInjector from the AppComponent2 alone for each
 * CTRServiceIntroduceFragment; the constructor keeps only its first argument.
 */
package app.di;

import dagger.android.AndroidInjector;
import java.util.Objects;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRServiceIntroduceFragment;

public final class CTRServiceIntroduceFragmentSubcomponentFactory implements AndroidInjector.Factory<CTRServiceIntroduceFragment> {
  public final AppComponent2 component;


  public CTRServiceIntroduceFragmentSubcomponentFactory(AppComponent2 component, AppComponent holder) {
    this.component = component;
  }

  @Override
  public AndroidInjector<CTRServiceIntroduceFragment> create(
      CTRServiceIntroduceFragment seedInstance) {
    // A null seed throws NullPointerException before the injector is built.
    Objects.requireNonNull(seedInstance);
    return new CTRServiceIntroduceFragmentInjector(component);
  }
}
