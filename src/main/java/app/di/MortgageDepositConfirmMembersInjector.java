/*
 * Supplies five fields of a MortgageDepositConfirmFragment: a ViewModelFactory over
 * module.viewModelProviders(), analyticsTracker from component.appPreferences, appPreferences from
 * component.accountProvider, a newly constructed
 * HandlingResultConfirmationGuidanceProcessComponentViewModel, and componentViewModelFactory from
 * the module.
 */
package app.di;

import coroutine.continuation.ViewModelFactory;
import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.component.HandlingResultConfirmationGuidanceProcessComponentViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui.MortgageDepositConfirmFragment;

public final class MortgageDepositConfirmMembersInjector implements AndroidInjector {
  public final AppComponent2 component;
  public final AppComponent module;

  public MortgageDepositConfirmMembersInjector(AppComponent2 component, AppComponent module) {
    this.component = component;
    this.module = module;
  }

  /**
   * The fragment's appPreferences field is filled from component.accountProvider.
   * component.appPreferences goes to analyticsTracker instead, so keep that pairing when editing.
   * Both the ViewModelFactory and the view model are constructed per call, and a failing step
   * leaves earlier fields set.
   */
  @java.lang.Override
  public void inject(Object instance) {
    ((MortgageDepositConfirmFragment) instance).viewModelFactory =
        new ViewModelFactory(
            module.viewModelProviders()
        );
    ((MortgageDepositConfirmFragment) instance).analyticsTracker =
        component.appPreferences.get();
    ((MortgageDepositConfirmFragment) instance).appPreferences =
        component.accountProvider.get();
    ((MortgageDepositConfirmFragment) instance).handlingResultConfirmationGuidanceProcessComponentViewModel =
        new HandlingResultConfirmationGuidanceProcessComponentViewModel();
    ((MortgageDepositConfirmFragment) instance).componentViewModelFactory =
        module.viewModelFactory();
  }
}
