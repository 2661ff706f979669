/*
 * Builds one CTRInputBranchCodeMembersInjector per create call, passing on the component and
 * module given at construction.
 */
package app.di;

import dagger.android.AndroidInjector;
import java.util.Objects;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRInputBranchCodeFragment;

public final class CTRInputBranchCodeSubcomponentFactory implements AndroidInjector.Factory {
  public final AppComponent2 component;
  public final AppComponent module;

  public CTRInputBranchCodeSubcomponentFactory(AppComponent2 component, AppComponent module) {
    this.component = component;
    this.module = module;
  }

  @java.lang.Override
  public AndroidInjector create(Object seedInstance) {
    // A seed of another type throws ClassCastException and null throws NullPointerException. The
    // seed is not handed to the injector.
    Objects.requireNonNull((CTRInputBranchCodeFragment) seedInstance);
    return new CTRInputBranchCodeMembersInjector(component, module);
  }
}
