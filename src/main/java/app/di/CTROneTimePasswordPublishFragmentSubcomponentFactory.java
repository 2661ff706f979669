/*
 * Produces CTROneTimePasswordPublishFragmentInjector instances. Both components passed to the
 * constructor are stored and handed unchanged to every injector that create returns. create throws
 * NullPointerException for a null fragment. It does not inject anything itself; the caller must
 * call inject on the result.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.CTROneTimePasswordPublishFragment;

public final class CTROneTimePasswordPublishFragmentSubcomponentFactory implements AndroidInjector.Factory<CTROneTimePasswordPublishFragment> {
  public final AppComponent2 appComponent;

  public final AppComponent activityComponent;

  public CTROneTimePasswordPublishFragmentSubcomponentFactory(
      AppComponent2 appComponent,
      AppComponent activityComponent) {
    this.appComponent = appComponent;

    this.activityComponent = activityComponent;
  }

  @Override
  public AndroidInjector<CTROneTimePasswordPublishFragment> create(
      CTROneTimePasswordPublishFragment instance) {
    // This check runs before the injector is built, so null input never yields an injector.
    if (instance == null) {
      throw new NullPointerException();
    }
    return new CTROneTimePasswordPublishFragmentInjector(appComponent, activityComponent);
  }
}
