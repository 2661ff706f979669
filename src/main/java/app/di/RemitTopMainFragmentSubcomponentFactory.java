/*
 * Builds RemitTopMainFragmentInjector instances over the two components given at construction.
 * create throws NullPointerException for a null fragment and otherwise returns a new injector.
 * That injector fills the fragment only when inject is called.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitTopMainFragment;

public final class RemitTopMainFragmentSubcomponentFactory implements AndroidInjector.Factory<RemitTopMainFragment> {
  public final AppComponent2 appComponent;

  public final AppComponent activityComponent;

  public RemitTopMainFragmentSubcomponentFactory(
      AppComponent2 appComponent,
      AppComponent activityComponent) {
    this.appComponent = appComponent;

    this.activityComponent = activityComponent;
  }

  @Override
  public AndroidInjector<RemitTopMainFragment> create(RemitTopMainFragment instance) {
    // Null input fails here.
    if (instance == null) {
      throw new NullPointerException();
    }
    return new RemitTopMainFragmentInjector(appComponent, activityComponent);
  }
}
