/*
 * Fills four fields of a FidoQRCodeFragment: firebaseAnalyticsHelper from
 * component.appPreferences, mPrefManager from component.accountProvider, a directly constructed
 * HandlingResultConfirmationGuidanceProcessComponentViewModel, and mComponentViewModelFactory from
 * module.viewModelFactory().
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.component.HandlingResultConfirmationGuidanceProcessComponentViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.fido.ui.FidoQRCodeFragment;

public final class FidoQRCodeMembersInjector implements AndroidInjector {
  public final AppComponent2 component;
  public final AppComponent module;

  public FidoQRCodeMembersInjector(AppComponent2 component, AppComponent module) {
    this.component = component;
    this.module = module;
  }

  /**
   * The view model is built here with new on each call, so each injected fragment has its own. A
   * failure part-way leaves the earlier fields assigned.
   */
  @java.lang.Override
  public void inject(Object instance) {
    ((FidoQRCodeFragment) instance).firebaseAnalyticsHelper =
        component.appPreferences.get();
    ((FidoQRCodeFragment) instance).mPrefManager =
        component.accountProvider.get();
    ((FidoQRCodeFragment) instance).mHandlingResultConfirmationGuidanceProcessComponentViewModel =
        new HandlingResultConfirmationGuidanceProcessComponentViewModel();
    ((FidoQRCodeFragment) instance).mComponentViewModelFactory =
        module.viewModelFactory();
  }
}
