/*
 * Supplies RemitSelectFromHistoryListFragmentInjector instances. Both constructor arguments are
 * stored and reused for every injector that create returns. A null fragment causes
 * NullPointerException, and a non-null one is not passed on, so the caller must give it to inject.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitSelectFromHistoryListFragment;

public final class RemitSelectFromHistoryListFragmentSubcomponentFactory implements AndroidInjector.Factory<RemitSelectFromHistoryListFragment> {
  public final AppComponent2 appComponent;

  public final AppComponent activityComponent;

  public RemitSelectFromHistoryListFragmentSubcomponentFactory(
      AppComponent2 appComponent,
      AppComponent activityComponent) {
    this.appComponent = appComponent;

    this.activityComponent = activityComponent;
  }

  @Override
  public AndroidInjector<RemitSelectFromHistoryListFragment> create(
      RemitSelectFromHistoryListFragment instance) {
    // The null check runs first, so null input never produces an injector.
    if (instance == null) {
      throw new NullPointerException();
    }
    return new RemitSelectFromHistoryListFragmentInjector(appComponent, activityComponent);
  }
}
