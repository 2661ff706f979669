/*
 * Fills a MortgageDepositListFragment's two view-model factories and its mFireBaseAnalyticsHelper
 * field. It draws on the activity component for the factories and on AppComponent2 for
 * appPreferences.
 */
package app.di;

import dagger.android.AndroidInjector;
import coroutine.continuation.ViewModelFactory;
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui.MortgageDepositListFragment;

public final class MortgageDepositListFragmentInjector implements AndroidInjector<MortgageDepositListFragment> {
  public final AppComponent2 appComponent;

  public final AppComponent activityComponent;

  public MortgageDepositListFragmentInjector(
      AppComponent2 appComponent,
      AppComponent activityComponent) {
    this.appComponent = appComponent;

    this.activityComponent = activityComponent;
  }

  @Override
  public void inject(MortgageDepositListFragment instance) {
    // viewModelProviders() is read and wrapped in a new ViewModelFactory on every inject, so
    // injected fragments never share a factory object.
    instance.mViewModelFactory = new ViewModelFactory(activityComponent.viewModelProviders());
    instance.mComponentViewModelFactory = activityComponent.viewModelFactory();
    instance.mFireBaseAnalyticsHelper = appComponent.appPreferences.get();
  }
}
