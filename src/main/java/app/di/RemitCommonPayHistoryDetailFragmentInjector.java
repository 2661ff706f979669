/*
 * inject sets two fields on a RemitCommonPayHistoryDetailFragment. mFireBaseAnalyticsHelper comes
 * from appPreferences on AppComponent2, and mViewModelFactory is built from the activity
 * component.
 */
package app.di;

import dagger.android.AndroidInjector;
import app.remit.history.RemitViewModelFactory;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitCommonPayHistoryDetailFragment;

public final class RemitCommonPayHistoryDetailFragmentInjector implements AndroidInjector<RemitCommonPayHistoryDetailFragment> {
  public final AppComponent2 appComponent;

  public final AppComponent activityComponent;

  public RemitCommonPayHistoryDetailFragmentInjector(
      AppComponent2 appComponent,
      AppComponent activityComponent) {
    this.appComponent = appComponent;

    this.activityComponent = activityComponent;
  }

  @Override
  public void inject(RemitCommonPayHistoryDetailFragment instance) {
    instance.mFireBaseAnalyticsHelper = appComponent.appPreferences.get();
    // A new RemitViewModelFactory is made per inject over whatever viewModelProviders() returns
    // then, so each fragment gets its own factory object.
    instance.mViewModelFactory = new RemitViewModelFactory(activityComponent.viewModelProviders());
  }
}
