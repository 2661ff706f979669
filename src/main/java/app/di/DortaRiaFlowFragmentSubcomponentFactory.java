/*
 * Returns a new DortaRiaFlowFragmentInjector over the stored AppComponent2 for each
 * DortaRiaFlowFragment; the AppComponent argument is not stored.
 */
package app.di;

import dagger.android.AndroidInjector;
import java.util.Objects;
import jp.pellazo.jp_bank.dc.bankingapp.dortaria.ui.DortaRiaFlowFragment;

public final class DortaRiaFlowFragmentSubcomponentFactory implements AndroidInjector.Factory<DortaRiaFlowFragment> {
  public final AppComponent2 component;


  public DortaRiaFlowFragmentSubcomponentFactory(AppComponent2 component, AppComponent holder) {
    this.component = component;
  }

  @Override
  public AndroidInjector<DortaRiaFlowFragment> create(DortaRiaFlowFragment seedInstance) {
    // A null seed throws NullPointerException and no injector is created.
    Objects.requireNonNull(seedInstance);
    return new DortaRiaFlowFragmentInjector(component);
  }
}
