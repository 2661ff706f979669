/*
 * Returns a new CTRTopFragmentInjector built only from the AppComponent2 for each non-null
 * CTRTopFragment seed.
 */
package app.di;

import dagger.android.AndroidInjector;
import java.util.Objects;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRTopFragment;

public final class CTRTopFragmentSubcomponentFactory implements AndroidInjector.Factory<CTRTopFragment> {
  public final AppComponent2 component;


  public CTRTopFragmentSubcomponentFactory(AppComponent2 component, AppComponent holder) {
    this.component = component;
  }

  @Override
  public AndroidInjector<CTRTopFragment> create(CTRTopFragment seedInstance) {
    // A null seed throws NullPointerException here; a non-null one is not passed to the injector.
    Objects.requireNonNull(seedInstance);
    return new CTRTopFragmentInjector(component);
  }
}
