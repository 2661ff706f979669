/*
 * Injects an AddressInputFragment from AppComponent2 alone. inject sets firebaseAnalyticsHelper to
 * the value of appPreferences.get() and writes no other field.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.zaltevex.ui.AddressInputFragment;

public final class AddressInputFragmentInjector implements AndroidInjector<AddressInputFragment> {
  public final AppComponent2 appComponent;

  public AddressInputFragmentInjector(AppComponent2 appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public void inject(AddressInputFragment instance) {
    instance.firebaseAnalyticsHelper = appComponent.appPreferences.get();
  }
}
