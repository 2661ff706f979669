/*
 * Sets a CTROneTimePasswordPublishFragment's view-model factory and mFireBaseAnalyticsHelper
 * during inject. It reads from the two components held since construction.
 */
package app.di;

import dagger.android.AndroidInjector;
import coroutine.continuation.ViewModelFactory;
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.CTROneTimePasswordPublishFragment;

public final class CTROneTimePasswordPublishFragmentInjector implements AndroidInjector<CTROneTimePasswordPublishFragment> {
  public final AppComponent2 appComponent;

  public final AppComponent activityComponent;

  public CTROneTimePasswordPublishFragmentInjector(
      AppComponent2 appComponent,
      AppComponent activityComponent) {
    this.appComponent = appComponent;

    this.activityComponent = activityComponent;
  }

  @Override
  public void inject(CTROneTimePasswordPublishFragment instance) {
    // Each call wraps viewModelProviders() in a newly built ViewModelFactory, so two injected
    // fragments never share one.
    instance.mViewModelFactory = new ViewModelFactory(activityComponent.viewModelProviders());
    instance.mFireBaseAnalyticsHelper = appComponent.appPreferences.get();
  }
}
