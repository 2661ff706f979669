/*
 * Creates CTRTelMailSelectFragmentInjector instances. The two stored components are passed
 * unchanged to each injector returned by create, which throws NullPointerException for a null
 * fragment. The returned injector sets fields only when inject is called with the fragment.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.CTRTelMailSelectFragment;

public final class CTRTelMailSelectFragmentSubcomponentFactory implements AndroidInjector.Factory<CTRTelMailSelectFragment> {
  public final AppComponent2 appComponent;

  public final AppComponent activityComponent;

  public CTRTelMailSelectFragmentSubcomponentFactory(
      AppComponent2 appComponent,
      AppComponent activityComponent) {
    this.appComponent = appComponent;

    this.activityComponent = activityComponent;
  }

  @Override
  public AndroidInjector<CTRTelMailSelectFragment> create(CTRTelMailSelectFragment instance) {
    // Rejects null before building the injector.
    if (instance == null) {
      throw new NullPointerException();
    }
    return new CTRTelMailSelectFragmentInjector(appComponent, activityComponent);
  }
}
