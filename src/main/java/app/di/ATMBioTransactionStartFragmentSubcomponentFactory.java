/*
 * Produces the injector for an ATMBioTransactionStartFragment. The constructor keeps both
 * components. create refuses a null fragment and otherwise returns a new
 * ATMBioTransactionStartFragmentInjector over those components. The fragment is not handed to the
 * injector, so the caller must still pass it to inject.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.cylazo.ui.ATMBioTransactionStartFragment;

public final class ATMBioTransactionStartFragmentSubcomponentFactory implements AndroidInjector.Factory<ATMBioTransactionStartFragment> {
  public final AppComponent2 appComponent;

  public final AppComponent activityComponent;

  public ATMBioTransactionStartFragmentSubcomponentFactory(
      AppComponent2 appComponent,
      AppComponent activityComponent) {
    this.appComponent = appComponent;

    this.activityComponent = activityComponent;
  }

  @Override
  public AndroidInjector<ATMBioTransactionStartFragment> create(
      ATMBioTransactionStartFragment instance) {
    // A null fragment throws NullPointerException here, before any injector is built.
    if (instance == null) {
      throw new NullPointerException();
    }
    return new ATMBioTransactionStartFragmentInjector(appComponent, activityComponent);
  }
}
