/*
 * Injects five fields into a MortgagePaybackConfirmFragment: mViewModelFactory, a new
 * ViewModelFactory over module.viewModelProviders(); mFireBaseAnalyticsHelper from
 * component.appPreferences; mPrefManager from component.accountProvider; a new
 * HandlingResultConfirmationGuidanceProcessComponentViewModel; and mComponentViewModelFactory from
 * module.viewModelFactory().
 */
package app.di;

import coroutine.continuation.ViewModelFactory;
import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.component.HandlingResultConfirmationGuidanceProcessComponentViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui.MortgagePaybackConfirmFragment;

public final class MortgagePaybackConfirmMembersInjector implements AndroidInjector {
  public final AppComponent2 component;
  public final AppComponent module;

  public MortgagePaybackConfirmMembersInjector(AppComponent2 component, AppComponent module) {
    this.component = component;
    this.module = module;
  }

  /**
   * The two objects made with new are created on each inject call, so fragments never share them
   * through this injector. Steps run in written order; if one throws, the fields before it remain
   * assigned and the rest stay as they were.
   */
  @java.lang.Override
  public void inject(Object instance) {
    ((MortgagePaybackConfirmFragment) instance).mViewModelFactory =
        new ViewModelFactory(
            module.viewModelProviders()
        );
    ((MortgagePaybackConfirmFragment) instance).mFireBaseAnalyticsHelper =
        component.appPreferences.get();
    ((MortgagePaybackConfirmFragment) instance).mPrefManager =
        component.accountProvider.get();
    ((MortgagePaybackConfirmFragment) instance).mHandlingResultConfirmationGuidanceProcessComponentViewModel =
        new HandlingResultConfirmationGuidanceProcessComponentViewModel();
    ((MortgagePaybackConfirmFragment) instance).mComponentViewModelFactory =
        module.viewModelFactory();
  }
}
