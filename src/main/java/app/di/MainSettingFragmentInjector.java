/*
 * Sets two fields on a MainSettingFragment during inject. One comes from AppComponent2's
 * appPreferences and the other from the activity component's viewModelFactory(). No
 * ViewModelFactory wrapper is built here.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.MainSettingFragment;

public final class MainSettingFragmentInjector implements AndroidInjector<MainSettingFragment> {
  public final AppComponent2 appComponent;

  public final AppComponent activityComponent;

  public MainSettingFragmentInjector(
      AppComponent2 appComponent,
      AppComponent activityComponent) {
    this.appComponent = appComponent;

    this.activityComponent = activityComponent;
  }

  @Override
  public void inject(MainSettingFragment instance) {
    instance.firebaseAnalyticsHelper = appComponent.appPreferences.get();
    instance.mComponentViewModelFactory = activityComponent.viewModelFactory();
  }
}
