/*
 * Creates RemitCommonPayHistoryDetailFragmentInjector instances. The constructor stores both
 * components, and each create call passes them to a new injector once the fragment is confirmed
 * non-null. Injection does not happen here; the caller must call inject on the result with the
 * fragment.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitCommonPayHistoryDetailFragment;

public final class RemitCommonPayHistoryDetailFragmentSubcomponentFactory implements AndroidInjector.Factory<RemitCommonPayHistoryDetailFragment> {
  public final AppComponent2 appComponent;

  public final AppComponent activityComponent;

  public RemitCommonPayHistoryDetailFragmentSubcomponentFactory(
      AppComponent2 appComponent,
      AppComponent activityComponent) {
    this.appComponent = appComponent;

    this.activityComponent = activityComponent;
  }

  @Override
  public AndroidInjector<RemitCommonPayHistoryDetailFragment> create(
      RemitCommonPayHistoryDetailFragment instance) {
    // Null input throws NullPointerException before an injector is built.
    if (instance == null) {
      throw new NullPointerException();
    }
    return new RemitCommonPayHistoryDetailFragmentInjector(appComponent, activityComponent);
  }
}
