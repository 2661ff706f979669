/*
 * Creates AddressInputFragmentInjector instances using only the AppComponent2 argument, which is
 * the only one stored. create rejects a null fragment and otherwise returns a new injector on each
 * call.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.zaltevex.ui.AddressInputFragment;

public final class AddressInputFragmentSubcomponentFactory implements AndroidInjector.Factory<AddressInputFragment> {
  public final AppComponent2 appComponent;

  public AddressInputFragmentSubcomponentFactory(AppComponent2 appComponent,
      AppComponent activityComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public AndroidInjector<AddressInputFragment> create(AddressInputFragment instance) {
    // Null input throws NullPointerException before anything is created.
    if (instance == null) {
      throw new NullPointerException();
    }
    return new AddressInputFragmentInjector(appComponent);
  }
}
