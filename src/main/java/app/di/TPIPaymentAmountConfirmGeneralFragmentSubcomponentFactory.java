/*
 * Produces TPIPaymentAmountConfirmGeneralFragmentInjector instances. The constructor keeps both
 * components, and each create call hands those same references to a new injector after checking
 * the fragment is non-null. The fragment itself is filled only when the caller later passes it to
 * inject.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPIPaymentAmountConfirmGeneralFragment;

public final class TPIPaymentAmountConfirmGeneralFragmentSubcomponentFactory implements AndroidInjector.Factory<TPIPaymentAmountConfirmGeneralFragment> {
  public final AppComponent2 appComponent;

  public final AppComponent activityComponent;

  public TPIPaymentAmountConfirmGeneralFragmentSubcomponentFactory(
      AppComponent2 appComponent,
      AppComponent activityComponent) {
    this.appComponent = appComponent;

    this.activityComponent = activityComponent;
  }

  @Override
  public AndroidInjector<TPIPaymentAmountConfirmGeneralFragment> create(
      TPIPaymentAmountConfirmGeneralFragment instance) {
    // A null fragment throws NullPointerException here, before any injector is allocated.
    if (instance == null) {
      throw new NullPointerException();
    }
    return new TPIPaymentAmountConfirmGeneralFragmentInjector(appComponent, activityComponent);
  }
}
