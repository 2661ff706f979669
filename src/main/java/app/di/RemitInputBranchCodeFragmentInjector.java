/*
 * Gives a RemitInputBranchCodeFragment two view-model factories from the activity component, and
 * mFireBaseAnalyticsHelper from AppComponent2's appPreferences. Each value is fetched when inject
 * runs.
 */
package app.di;

import dagger.android.AndroidInjector;
import app.remit.history.RemitViewModelFactory;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitInputBranchCodeFragment;

public final class RemitInputBranchCodeFragmentInjector implements AndroidInjector<RemitInputBranchCodeFragment> {
  public final AppComponent2 appComponent;

  public final AppComponent activityComponent;

  public RemitInputBranchCodeFragmentInjector(
      AppComponent2 appComponent,
      AppComponent activityComponent) {
    this.appComponent = appComponent;

    this.activityComponent = activityComponent;
  }

  @Override
  public void inject(RemitInputBranchCodeFragment instance) {
    // Each inject builds a new RemitViewModelFactory around the current viewModelProviders()
    // result, so no two fragments share one.
    instance.mViewModelFactory = new RemitViewModelFactory(activityComponent.viewModelProviders());
    instance.mFireBaseAnalyticsHelper = appComponent.appPreferences.get();
    instance.mComponentViewModelFactory = activityComponent.viewModelFactory();
  }
}
