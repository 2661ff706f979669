/*
 * Gives a CIGPaymentImageFragment its view-model factory and the appPreferences value. Both are
 * read from the stored components on each inject call.
 */
package app.di;

import dagger.android.AndroidInjector;
import app.remit.history.RemitViewModelFactory;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.CIGPaymentImageFragment;

public final class CIGPaymentImageFragmentInjector implements AndroidInjector<CIGPaymentImageFragment> {
  public final AppComponent2 appComponent;

  public final AppComponent activityComponent;

  public CIGPaymentImageFragmentInjector(
      AppComponent2 appComponent,
      AppComponent activityComponent) {
    this.appComponent = appComponent;

    this.activityComponent = activityComponent;
  }

  @Override
  public void inject(CIGPaymentImageFragment instance) {
    // A new RemitViewModelFactory wraps the current viewModelProviders() result, so each injected
    // fragment holds its own factory.
    instance.mViewModelFactory = new RemitViewModelFactory(activityComponent.viewModelProviders());
    instance.mFireBaseAnalyticsHelper = appComponent.appPreferences.get();
  }
}
