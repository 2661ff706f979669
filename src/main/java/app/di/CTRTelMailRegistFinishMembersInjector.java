/*
 * Sets two fields on a CTRTelMailRegistFinishFragment: viewModelFactory, a new ViewModelFactory
 * over module.viewModelProviders(), and mFirebaseAnalyticsHelper, from
 * component.appPreferences.get().
 */
package app.di;

import coroutine.continuation.ViewModelFactory;
import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.CTRTelMailRegistFinishFragment;

public final class CTRTelMailRegistFinishMembersInjector implements AndroidInjector {
  public final AppComponent2 component;
  public final AppComponent module;

  public CTRTelMailRegistFinishMembersInjector(AppComponent2 component, AppComponent module) {
    this.component = component;
    this.module = module;
  }

  /**
   * The cast is repeated for each assignment. A wrong type fails on the first one, before
   * module.viewModelProviders() is called.
   */
  @java.lang.Override
  public void inject(Object instance) {
    ((CTRTelMailRegistFinishFragment) instance).viewModelFactory =
        new ViewModelFactory(
            module.viewModelProviders()
        );
    ((CTRTelMailRegistFinishFragment) instance).mFirebaseAnalyticsHelper =
        component.appPreferences.get();
  }
}
