/*
 * Injects four fields into a CTRParentFragment: analyticsHelper from component.appPreferences,
 * prefManager from component.accountProvider, a directly constructed
 * HandlingResultConfirmationGuidanceProcessComponentViewModel, and componentViewModelFactory from
 * the module.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.component.HandlingResultConfirmationGuidanceProcessComponentViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRParentFragment;

public final class CTRParentMembersInjector implements AndroidInjector {
  public final AppComponent2 component;
  public final AppComponent module;

  public CTRParentMembersInjector(AppComponent2 component, AppComponent module) {
    this.component = component;
    this.module = module;
  }

  /**
   * Each inject constructs its own view model instead of taking one from the module. Fields set
   * before a failing step stay set.
   */
  @java.lang.Override
  public void inject(Object instance) {
    ((CTRParentFragment) instance).analyticsHelper =
        component.appPreferences.get();
    ((CTRParentFragment) instance).prefManager =
        component.accountProvider.get();
    ((CTRParentFragment) instance).handlingResultViewModel =
        new HandlingResultConfirmationGuidanceProcessComponentViewModel();
    ((CTRParentFragment) instance).componentViewModelFactory =
        module.viewModelFactory();
  }
}
