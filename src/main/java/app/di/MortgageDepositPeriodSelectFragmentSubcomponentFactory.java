/*
 * Creates MortgageDepositPeriodSelectFragmentInjector instances. The constructor holds the two
 * components, and every injector returned by create receives those same references. create throws
 * NullPointerException for a null fragment and leaves field injection to a later inject call with
 * that fragment.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui.MortgageDepositPeriodSelectFragment;

public final class MortgageDepositPeriodSelectFragmentSubcomponentFactory implements AndroidInjector.Factory<MortgageDepositPeriodSelectFragment> {
  public final AppComponent2 appComponent;

  public final AppComponent activityComponent;

  public MortgageDepositPeriodSelectFragmentSubcomponentFactory(
      AppComponent2 appComponent,
      AppComponent activityComponent) {
    this.appComponent = appComponent;

    this.activityComponent = activityComponent;
  }

  @Override
  public AndroidInjector<MortgageDepositPeriodSelectFragment> create(
      MortgageDepositPeriodSelectFragment instance) {
    // This null check runs before the injector is created.
    if (instance == null) {
      throw new NullPointerException();
    }
    return new MortgageDepositPeriodSelectFragmentInjector(appComponent, activityComponent);
  }
}
