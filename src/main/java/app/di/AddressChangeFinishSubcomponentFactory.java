/*
 * Creates injectors for AddressChangeFinishFragment that hold only the component. The module
 * argument is accepted but not stored.
 */
package app.di;

import dagger.android.AndroidInjector;
import java.util.Objects;
import jp.pellazo.jp_bank.dc.bankingapp.zaltevex.ui.AddressChangeFinishFragment;

public final class AddressChangeFinishSubcomponentFactory implements AndroidInjector.Factory {
  public final AppComponent2 component;

  public AddressChangeFinishSubcomponentFactory(AppComponent2 component, AppComponent module) {
    this.component = component;
  }

  @java.lang.Override
  public AndroidInjector create(Object seedInstance) {
    // Checks the seed's type and that it is non-null. Either failure throws before any injector
    // exists.
    Objects.requireNonNull((AddressChangeFinishFragment) seedInstance);
    return new AddressChangeFinishMembersInjector(component);
  }
}
