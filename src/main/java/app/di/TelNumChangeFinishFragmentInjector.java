/*
 * inject gives a TelNumChangeFinishFragment two fields. mFidoViewModelFactory comes from the
 * activity component's viewModelFactory(), and firebaseAnalyticsHelper from AppComponent2's
 * appPreferences. No ViewModelFactory wrapper is built.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.zaltevex.ui.TelNumChangeFinishFragment;

public final class TelNumChangeFinishFragmentInjector implements AndroidInjector<TelNumChangeFinishFragment> {
  public final AppComponent2 appComponent;

  public final AppComponent activityComponent;

  public TelNumChangeFinishFragmentInjector(
      AppComponent2 appComponent,
      AppComponent activityComponent) {
    this.appComponent = appComponent;

    this.activityComponent = activityComponent;
  }

  @Override
  public void inject(TelNumChangeFinishFragment instance) {
    instance.mFidoViewModelFactory = activityComponent.viewModelFactory();
    instance.firebaseAnalyticsHelper = appComponent.appPreferences.get();
  }
}
