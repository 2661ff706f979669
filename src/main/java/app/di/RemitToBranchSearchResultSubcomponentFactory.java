/*
 * Returns a new RemitToBranchSearchResultMembersInjector per create call, built from the component
 * and module stored here.
 */
package app.di;

import dagger.android.AndroidInjector;
import java.util.Objects;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitToBranchSearchResultFragment;

public final class RemitToBranchSearchResultSubcomponentFactory implements AndroidInjector.Factory {
  public final AppComponent2 component;
  public final AppComponent module;

  public RemitToBranchSearchResultSubcomponentFactory(AppComponent2 component,
      AppComponent module) {
    this.component = component;
    this.module = module;
  }

  @java.lang.Override
  public AndroidInjector create(Object seedInstance) {
    // The seed is checked, not used: another type throws ClassCastException and null throws
    // NullPointerException. Neither gets an injector.
    Objects.requireNonNull((RemitToBranchSearchResultFragment) seedInstance);
    return new RemitToBranchSearchResultMembersInjector(component, module);
  }
}
