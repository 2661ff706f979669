/*
 * Fills three fields of a CTRInputBranchCodeFragment in order: a KotoraViewModelFactory built anew
 * from module.viewModelProviders(), the value from component.appPreferences.get(), and whatever
 * module.viewModelFactory() returns.
 */
package app.di;

import app.ctr.KotoraViewModelFactory;
import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRInputBranchCodeFragment;

public final class CTRInputBranchCodeMembersInjector implements AndroidInjector {
  public final AppComponent2 component;
  public final AppComponent module;

  public CTRInputBranchCodeMembersInjector(AppComponent2 component, AppComponent module) {
    this.component = component;
    this.module = module;
  }

  /**
   * Fields are assigned one at a time, so if a later step throws, the earlier ones stay set.
   */
  @java.lang.Override
  public void inject(Object instance) {
    ((CTRInputBranchCodeFragment) instance).mViewModelFactory =
        new KotoraViewModelFactory(
            module.viewModelProviders()
        );
    ((CTRInputBranchCodeFragment) instance).mFireBaseAnalyticsHelper =
        component.appPreferences.get();
    ((CTRInputBranchCodeFragment) instance).mComponentViewModelFactory =
        module.viewModelFactory();
  }
}
