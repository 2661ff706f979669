/*
 * Hands out PasswordFragmentInjector instances. create refuses a null fragment and returns a new
 * injector holding the two stored components. That injector touches the fragment only when inject
 * is later called with it.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.PasswordFragment;

public final class PasswordFragmentSubcomponentFactory implements AndroidInjector.Factory<PasswordFragment> {
  public final AppComponent2 appComponent;

  public final AppComponent activityComponent;

  public PasswordFragmentSubcomponentFactory(
      AppComponent2 appComponent,
      AppComponent activityComponent) {
    this.appComponent = appComponent;

    this.activityComponent = activityComponent;
  }

  @Override
  public AndroidInjector<PasswordFragment> create(PasswordFragment instance) {
    // A null fragment throws NullPointerException here.
    if (instance == null) {
      throw new NullPointerException();
    }
    return new PasswordFragmentInjector(appComponent, activityComponent);
  }
}
