/*
 * During inject, a CTRTelMailSelectFragment receives viewModelFactory and analyticsHelper. The
 * first is built from the activity component and the second comes from appPreferences on
 * AppComponent2.
 */
package app.di;

import dagger.android.AndroidInjector;
import coroutine.continuation.ViewModelFactory;
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.CTRTelMailSelectFragment;

public final class CTRTelMailSelectFragmentInjector implements AndroidInjector<CTRTelMailSelectFragment> {
  public final AppComponent2 appComponent;

  public final AppComponent activityComponent;

  public CTRTelMailSelectFragmentInjector(
      AppComponent2 appComponent,
      AppComponent activityComponent) {
    this.appComponent = appComponent;

    this.activityComponent = activityComponent;
  }

  @Override
  public void inject(CTRTelMailSelectFragment instance) {
    // A new ViewModelFactory is created on each inject over the current viewModelProviders()
    // result.
    instance.viewModelFactory = new ViewModelFactory(activityComponent.viewModelProviders());
    instance.analyticsHelper = appComponent.appPreferences.get();
  }
}
