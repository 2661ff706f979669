/*
 * Gives a CTRValueIDBusinessSelectFragment a KotoraViewModelFactory newly built over
 * module.viewModelProviders(), then the value from component.appPreferences.get().
 */
package app.di;

import app.ctr.KotoraViewModelFactory;
import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRValueIDBusinessSelectFragment;

public final class CTRValueIDBusinessSelectMembersInjector implements AndroidInjector {
  public final AppComponent2 component;
  public final AppComponent module;

  public CTRValueIDBusinessSelectMembersInjector(AppComponent2 component, AppComponent module) {
    this.component = component;
    this.module = module;
  }

  /**
   * If reading component.appPreferences throws, the view model factory set just before stays on
   * the fragment.
   */
  @java.lang.Override
  public void inject(Object instance) {
    ((CTRValueIDBusinessSelectFragment) instance).mViewModelFactory =
        new KotoraViewModelFactory(
            module.viewModelProviders()
        );
    ((CTRValueIDBusinessSelectFragment) instance).mFireBaseAnalyticsHelper =
        component.appPreferences.get();
  }
}
