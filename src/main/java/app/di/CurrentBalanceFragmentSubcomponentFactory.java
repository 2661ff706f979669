/*
 * Hands out CurrentBalanceFragmentInjector instances built from the two components stored at
 * construction. create throws NullPointerException for a null fragment and otherwise returns a new
 * injector. Injection itself waits until inject is called on that result.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.CurrentBalanceFragment;

public final class CurrentBalanceFragmentSubcomponentFactory implements AndroidInjector.Factory<CurrentBalanceFragment> {
  public final AppComponent2 appComponent;

  public final AppComponent activityComponent;

  public CurrentBalanceFragmentSubcomponentFactory(
      AppComponent2 appComponent,
      AppComponent activityComponent) {
    this.appComponent = appComponent;

    this.activityComponent = activityComponent;
  }

  @Override
  public AndroidInjector<CurrentBalanceFragment> create(CurrentBalanceFragment instance) {
    // Null input stops here.
    if (instance == null) {
      throw new NullPointerException();
    }
    return new CurrentBalanceFragmentInjector(appComponent, activityComponent);
  }
}
