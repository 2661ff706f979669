/*
 * Supplies the injector for a CIGPaymentImageZoomFragment without either component, because the
 * constructor stores nothing. After refusing a null fragment with NullPointerException, create
 * returns a new GraphHolder cast to AndroidInjector.
 */
package app.di;

import dagger.android.AndroidInjector;
import app.inject.GraphHolder;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.CIGPaymentImageZoomFragment;

public final class CIGPaymentImageZoomFragmentSubcomponentFactory implements AndroidInjector.Factory<CIGPaymentImageZoomFragment> {
  public CIGPaymentImageZoomFragmentSubcomponentFactory(AppComponent2 appComponent,
      AppComponent activityComponent) {
  }

  @Override
  public AndroidInjector<CIGPaymentImageZoomFragment> create(CIGPaymentImageZoomFragment instance) {
    if (instance == null) {
      throw new NullPointerException();
    }
    return (AndroidInjector) new GraphHolder();
  }
}
