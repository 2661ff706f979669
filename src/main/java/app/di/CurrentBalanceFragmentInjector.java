/*
 * Supplies four fields to a CurrentBalanceFragment. prefManager and firebaseAnalyticsHelper come
 * from AppComponent2's accountProvider and appPreferences. Both view-model factories come from the
 * activity component.
 */
package app.di;

import dagger.android.AndroidInjector;
import app.viewmodel.factory2.MapViewModelFactory;
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.CurrentBalanceFragment;

public final class CurrentBalanceFragmentInjector implements AndroidInjector<CurrentBalanceFragment> {
  public final AppComponent2 appComponent;

  public final AppComponent activityComponent;

  public CurrentBalanceFragmentInjector(
      AppComponent2 appComponent,
      AppComponent activityComponent) {
    this.appComponent = appComponent;

    this.activityComponent = activityComponent;
  }

  @Override
  public void inject(CurrentBalanceFragment instance) {
    // A new MapViewModelFactory is built per inject call, wrapping the current
    // viewModelProviders() result.
    instance.viewModelFactory = new MapViewModelFactory(activityComponent.viewModelProviders());
    instance.prefManager = appComponent.accountProvider.get();
    instance.firebaseAnalyticsHelper = appComponent.appPreferences.get();
    instance.componentViewModelFactory = activityComponent.viewModelFactory();
  }
}
