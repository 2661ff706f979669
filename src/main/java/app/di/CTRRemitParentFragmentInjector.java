/*
 * Injects a CTRRemitParentFragment but sets only mFireBaseAnalyticsHelper, from
 * appComponent.appPreferences. Two null checks run first.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.CTRRemitParentFragment;
import kotlin.jvm.internal.Intrinsics;

public final class CTRRemitParentFragmentInjector implements AndroidInjector<CTRRemitParentFragment> {
  public final AppComponent2 appComponent;

  public final AppComponent activityComponent;

  public CTRRemitParentFragmentInjector(
      AppComponent2 appComponent,
      AppComponent activityComponent) {
    this.appComponent = appComponent;

    this.activityComponent = activityComponent;
  }

  @Override
  public void inject(CTRRemitParentFragment instance) {
    // Kotlin's checkNotNullParameter throws if viewModelProviders() returns null, naming it
    // creators in the message.
    Intrinsics.checkNotNullParameter(activityComponent.viewModelProviders(), "creators");
    // getClass on a null fragment throws NullPointerException, so no field is written for null
    // input.
    instance.getClass();
    instance.mFireBaseAnalyticsHelper = appComponent.appPreferences.get();
  }
}
