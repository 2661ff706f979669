/*
 * Fills six fields of an MPPPageTransferTotalFinalConfirmFragment. analyticsHelper and prefManager
 * come from the component's appPreferences and accountProvider. A RemitViewModelFactory is built
 * over module.viewModelProviders(). Two factories come from module.viewModelFactory(), and the
 * last field gets a new HandlingResultConfirmationGuidanceProcessComponentViewModel.
 */
package app.di;

import app.remit.history.RemitViewModelFactory;
import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.component.HandlingResultConfirmationGuidanceProcessComponentViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.MPPPageTransferTotalFinalConfirmFragment;

public final class MPPPageTransferTotalFinalConfirmMembersInjector implements AndroidInjector {
  public final AppComponent2 component;
  public final AppComponent module;

  public MPPPageTransferTotalFinalConfirmMembersInjector(AppComponent2 component,
      AppComponent module) {
    this.component = component;
    this.module = module;
  }

  /**
   * Assignments run top to bottom, so a throwing step leaves the fields above it set and those
   * below it unset. componentViewModelFactory and fidoViewModelFactory come from two separate
   * module.viewModelFactory() calls; whether they share one object is up to the module.
   */
  @java.lang.Override
  public void inject(Object instance) {
    ((MPPPageTransferTotalFinalConfirmFragment) instance).analyticsHelper =
        component.appPreferences.get();
    ((MPPPageTransferTotalFinalConfirmFragment) instance).viewModelFactory =
        new RemitViewModelFactory(
            module.viewModelProviders()
        );
    ((MPPPageTransferTotalFinalConfirmFragment) instance).componentViewModelFactory =
        module.viewModelFactory();
    ((MPPPageTransferTotalFinalConfirmFragment) instance).fidoViewModelFactory =
        module.viewModelFactory();
    ((MPPPageTransferTotalFinalConfirmFragment) instance).prefManager =
        component.accountProvider.get();
    ((MPPPageTransferTotalFinalConfirmFragment) instance).handlingResultComponent =
        new HandlingResultConfirmationGuidanceProcessComponentViewModel();
  }
}
