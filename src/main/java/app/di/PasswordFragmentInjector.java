/*
 * Fills a PasswordFragment during inject. helper comes from accountProvider and
 * firebaseAnalyticsHelper from appPreferences, both on AppComponent2. viewModelFactory is built
 * from the activity component.
 */
package app.di;

import dagger.android.AndroidInjector;
import coroutine.continuation.ViewModelFactory;
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.PasswordFragment;

public final class PasswordFragmentInjector implements AndroidInjector<PasswordFragment> {
  public final AppComponent2 appComponent;

  public final AppComponent activityComponent;

  public PasswordFragmentInjector(
      AppComponent2 appComponent,
      AppComponent activityComponent) {
    this.appComponent = appComponent;

    this.activityComponent = activityComponent;
  }

  @Override
  public void inject(PasswordFragment instance) {
    instance.helper = appComponent.accountProvider.get();
    // Each call wraps the current viewModelProviders() result in a new ViewModelFactory.
    instance.viewModelFactory = new ViewModelFactory(activityComponent.viewModelProviders());
    instance.firebaseAnalyticsHelper = appComponent.appPreferences.get();
  }
}
